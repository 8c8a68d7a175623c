package com.tormeria.sysinfo.server.api;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The bank card and identity checks against the stand-in (stubs/VerifyStub.java), started here on a free port
 * with a registry of people made for this run.
 */
@SpringBootTest
@AutoConfigureMockMvc
class BankCardIdcardTest {

    private static final String SUFFIX = String.format("%010d", System.nanoTime() % 10_000_000_000L);
    private static final String ID_NO = "11010119" + SUFFIX;
    private static final String CARD_NO = "622202" + SUFFIX + "123";
    private static final String PHONE = "139" + SUFFIX.substring(2);
    private static final String NAME = "测试" + SUFFIX;

    private static Process stub;

    private static int port;

    @Autowired
    private MockMvc mvc;

    @BeforeAll
    static void startStub() throws Exception {
        Path registry = Files.createTempFile("registry", ".txt");
        Files.write(registry, List.of("appcode=sysinfo-local-appcode",
                String.join("|", NAME, ID_NO, CARD_NO, PHONE, "中国工商银行", "中国工商银行借记卡", "借记卡", "ICBC")));
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        stub = new ProcessBuilder(java, "stubs/VerifyStub.java", String.valueOf(port), registry.toString()).inheritIO().start();
        for (int i = 0; i < 600; i++) {
            try (Socket socket = new Socket("localhost", port)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the stand-in did not start");
    }

    @DynamicPropertySource
    static void stubHost(DynamicPropertyRegistry registry) {
        registry.add("bankcard.host", () -> "http://localhost:" + port);
        registry.add("idcard.host", () -> "http://localhost:" + port);
    }

    @AfterAll
    static void stopStub() {
        stub.destroy();
    }

    private ResultActions verifyCard(String phone) throws Exception {
        String body = String.format("{\"name\":\"%s\",\"cardNo\":\"%s\",\"idNo\":\"%s\",\"phoneNo\":\"%s\"}", NAME, CARD_NO, ID_NO, phone);
        return mvc.perform(post("/api/v1/bankcard/verify").contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(jsonPath("$.code").value(200));
    }

    @Test
    void bankCardVerifyMatchesAllFourElements() throws Exception {
        verifyCard(PHONE).andExpect(jsonPath("$.data.respCode").value("0000"))
                .andExpect(jsonPath("$.data.cardNo").value(CARD_NO))
                .andExpect(jsonPath("$.data.bankName").value("中国工商银行"))
                .andExpect(jsonPath("$.data.bankCode").value("ICBC"));
        verifyCard("13000000000").andExpect(jsonPath("$.data.respCode").value("0001"));
    }

    @Test
    void getBankNameByCardPrefix() throws Exception {
        mvc.perform(get("/api/v1/bankcard/getBankName").param("bankCardNo", " 6225751234567890 "))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.BankName").value("招商银行"))
                .andExpect(jsonPath("$.data.CardType").value("信用卡"));
        mvc.perform(get("/api/v1/bankcard/getBankName").param("bankCardNo", "9999991234567890"))
                .andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.data").doesNotExist());
    }

    private ResultActions verifyIdcard(String name) throws Exception {
        return mvc.perform(get("/api/v1/idcard/verify").param("idcard", ID_NO).param("name", name))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.idcard").value(ID_NO))
                .andExpect(jsonPath("$.data.name").value(name));
    }

    @Test
    void idcardVerifyAsksOnceThenAnswersFromTable() throws Exception {
        verifyIdcard(NAME).andExpect(jsonPath("$.data.respCode").value("0000"))
                .andExpect(jsonPath("$.data.createTime").doesNotExist());
        verifyIdcard("别人").andExpect(jsonPath("$.data.respCode").value("0001"));
        // the stored audit carries the table's create_time
        verifyIdcard(NAME).andExpect(jsonPath("$.data.respCode").value("0000"))
                .andExpect(jsonPath("$.data.createTime").exists());
    }
}
