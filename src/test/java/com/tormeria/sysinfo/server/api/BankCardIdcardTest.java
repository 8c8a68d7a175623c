/*
 * Runs the bank card and identity endpoints against a separate process started from
 * stubs/VerifyStub.java, which gets a port and a registry file made for this run. startStub writes
 * the registry, picks a free port, launches the process with the current JVM's java launcher and
 * waits until the port accepts connections. stubHost then points both host properties at that
 * port, and stopStub ends the process after all tests. The spied BankCardService lets a test
 * confirm that the real service method ran.
 */
package com.tormeria.sysinfo.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.sysinfo.server.ApiTest;
import com.tormeria.sysinfo.server.service.BankCardService;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The bank card and identity checks against the stand-in (stubs/VerifyStub.java), started here on a free port
 * with a registry of people made for this run.
 */
class BankCardIdcardTest extends ApiTest {

    /**
     * nanoTime is cut to its last ten digits and zero-padded; for example, a remainder of 1234567
     * gives 0001234567. As a result, ID_NO has 18 characters, CARD_NO 19 and PHONE 11, and each
     * run uses new values.
     */
    private static final String SUFFIX = String.format("%010d", System.nanoTime() % 10_000_000_000L);
    private static final String ID_NO = "11010119" + SUFFIX;
    private static final String CARD_NO = "622202" + SUFFIX + "123";
    private static final String PHONE = "139" + SUFFIX.substring(2);
    private static final String NAME = "测试" + SUFFIX;

    /**
     * Set by startStub and ended by stopStub; port is read again by stubHost.
     */
    private static Process stub;

    private static int port;

    /**
     * A spy keeps the real bean's behaviour while recording calls. Together with the dynamic
     * properties, it gives this class its own application context.
     */
    @SpyBean
    private BankCardService bankCardService;

    @BeforeAll
    static void startStub() throws Exception {
        Path registry = Files.createTempFile("registry", ".txt");
        // The registry holds a key line and one record of this run's person joined with |, which
        // the bank card test expects back.
        Files.write(registry, List.of("appcode=sysinfo-local-appcode",
                String.join("|", NAME, ID_NO, CARD_NO, PHONE, "中国工商银行", "中国工商银行借记卡", "借记卡", "ICBC")));
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // Port 0 lets the system choose a free port; the socket closes at once so the child
        // process can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // inheritIO sends the process's output to the test console.
        stub = new ProcessBuilder(java, "stubs/VerifyStub.java", String.valueOf(port), registry.toString()).inheritIO().start();
        // Up to 600 tries 100 ms apart, about one minute. The first successful connection ends the
        // wait; if none succeeds, the exception fails the whole class.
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
        // The suppliers read port only when the property is resolved, so they see the value
        // startStub set.
        registry.add("bankcard.host", () -> "http://localhost:" + port);
        registry.add("idcard.host", () -> "http://localhost:" + port);
    }

    @AfterAll
    static void stopStub() {
        stub.destroy();
    }

    @Test
    void bankCardVerifyMatchesAllFourElements() throws Exception {
        // All four fields match the registry record, which yields respCode 0000 and the record's
        // bank fields.
        JsonNode answer = data(json("/api/v1/bankcard/verify", map("name", NAME, "cardNo", CARD_NO, "idNo", ID_NO, "phoneNo", PHONE)));
        assertEquals("0000", answer.get("respCode").asText());
        assertEquals(CARD_NO, answer.get("cardNo").asText());
        assertEquals("中国工商银行", answer.get("bankName").asText());
        assertEquals("ICBC", answer.get("bankCode").asText());
        // Confirms the request went through auditId of the real service.
        verify(bankCardService).auditId(any());
    }

    @Test
    void getBankNameByCardPrefix() throws Exception {
        // Surrounding blanks in the card number are accepted, and the bank is found from the
        // card's leading digits.
        JsonNode bank = data(get("/api/v1/bankcard/getBankName").param("bankCardNo", " 6225751234567890 "));
        assertEquals("招商银行", bank.get("BankName").asText());
        assertEquals("信用卡", bank.get("CardType").asText());
        JsonNode unknown = call(get("/api/v1/bankcard/getBankName").param("bankCardNo", "9999991234567890"));
        // An unknown prefix still answers HTTP 200, with code 500 and null data in the body.
        assertEquals(500, unknown.get("code").asInt());
        assertTrue(unknown.get("data").isNull());
    }

    private JsonNode verifyIdcard(String name) throws Exception {
        JsonNode audit = data(get("/api/v1/idcard/verify").param("idcard", ID_NO).param("name", name));
        assertEquals(ID_NO, audit.get("idcard").asText());
        assertEquals(name, audit.get("name").asText());
        return audit;
    }

    @Test
    void idcardVerifyAsksOnceThenAnswersFromTable() throws Exception {
        // The first check is answered by the external process, so it has no createTime; a
        // different name then fails with 0001.
        JsonNode asked = verifyIdcard(NAME);
        assertEquals("0000", asked.get("respCode").asText());
        assertTrue(asked.get("createTime").isNull());
        assertEquals("0001", verifyIdcard("别人").get("respCode").asText());
        // the stored audit carries the table's create_time
        JsonNode stored = verifyIdcard(NAME);
        assertEquals("0000", stored.get("respCode").asText());
        assertTrue(stored.get("createTime").isTextual());
    }
}
