package com.tormeria.sysinfo.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.time.LocalDate;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class ReleaseCaseFeedbackControllerTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private ObjectMapper json;

    private final String tag = "t" + System.nanoTime();

    private JsonNode call(MockHttpServletRequestBuilder request) throws Exception {
        return json.readTree(mvc.perform(request).andReturn().getResponse().getContentAsString());
    }

    private JsonNode doGet(String url) throws Exception {
        return call(get(url));
    }

    private JsonNode doPost(String url, Object body) throws Exception {
        return call(post(url).contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(body)));
    }

    private JsonNode data(JsonNode result) {
        assertEquals(200, result.get("code").asInt(), result.toString());
        return result.get("data");
    }

    @Test
    void appVersionLatestIsHighestOnlineAndDeleteTakesItOffline() throws Exception {
        String url = "/api/v1/app_version/";
        int[][] versions = {{1, 1}, {3, 1}, {5, -1}};
        for (int[] v : versions) {
            data(doPost(url + "insert", Map.of("platform", tag, "versionName", tag + v[0],
                    "versionCode", v[0], "isOnLine", v[1])));
        }
        JsonNode latest = data(doGet(url + "get/latestbyplatform?platform=" + tag));
        assertEquals(tag + 3, latest.get("versionName").asText());
        long id = data(doGet(url + "get/byname?versionName=" + tag + 3)).get("id").asLong();
        assertEquals(id, latest.get("id").asLong());

        data(doPost(url + "update", Map.of("id", id, "versionDesc", "desc" + tag)));
        assertEquals("desc" + tag, data(doGet(url + "get/byname?versionName=" + tag + 3)).get("versionDesc").asText());

        data(doGet(url + "delete/byid?id=" + id));
        assertEquals(-1, data(doGet(url + "get/byname?versionName=" + tag + 3)).get("isOnLine").asInt());
        assertEquals(tag + 1, data(doGet(url + "get/latestbyplatform?platform=" + tag)).get("versionName").asText());

        assertEquals(500, doGet(url + "delete/byid?id=-1").get("code").asInt());
        assertEquals(500, doPost(url + "update", Map.of("id", -1, "versionDesc", "x")).get("code").asInt());
    }

    @Test
    void appPatchLatestIsHighestPatchNumAndAppLogIsStored() throws Exception {
        for (int patchNum : new int[] {2, 7, 3}) {
            JsonNode added = data(doPost("/api/v1/apppatch/addone", Map.of("versionNum", tag, "patchNum", patchNum)));
            assertNotNull(added.get("id"));
        }
        assertEquals(7, data(doGet("/api/v1/apppatch/getbyversionnum?versionNum=" + tag)).get("patchNum").asInt());
        assertTrue(data(doGet("/api/v1/apppatch/getall")).toString().contains(tag));

        JsonNode log = data(doPost("/api/v1/applog/addOne",
                Map.of("platform", "android", "versionName", "1.0", "logContent", tag)));
        assertTrue(log.get("id").asLong() > 0);
        assertEquals(tag, log.get("logContent").asText());
    }

    @Test
    void productVersionCrudAndPagedList() throws Exception {
        String url = "/api/v1/productVersion/";
        long id = 0;
        for (int typeCode : new int[] {1, 1, 2}) {
            JsonNode row = data(doPost(url + "addOne", Map.of("title", "pv " + tag, "typeCode", typeCode, "versionNum", "1.0")));
            assertNotNull(row.get("createTime").textValue());
            id = row.get("id").asLong();
        }
        JsonNode page = data(doPost(url + "getList", Map.of("likeTitle", tag, "pageNum", 1, "pageSize", 2)));
        assertEquals(3, page.get("total").asInt());
        assertEquals(2, page.get("pages").asInt());
        assertEquals(2, page.get("list").size());
        assertEquals(1, data(doPost(url + "getList", Map.of("likeTitle", tag, "pageNum", 2, "pageSize", 2))).get("list").size());
        assertEquals(1, data(doPost(url + "getList", Map.of("likeTitle", tag, "typeCode", 2, "pageNum", 1, "pageSize", 9))).get("total").asInt());
        assertEquals(3, data(doPost(url + "getList", Map.of("likeTitle", tag, "queryDate", LocalDate.now().toString(),
                "pageNum", 1, "pageSize", 9))).get("total").asInt());
        assertEquals(0, data(doPost(url + "getList", Map.of("likeTitle", tag, "queryDate", "2000-01-01",
                "pageNum", 1, "pageSize", 9))).get("total").asInt());

        assertEquals("new " + tag, data(doPost(url + "update", Map.of("id", id, "title", "new " + tag))).get("title").asText());
        assertEquals("new " + tag, data(doGet(url + "getById?id=" + id)).get("title").asText());
        data(doGet(url + "delete?id=" + id));
        assertTrue(data(doGet(url + "getById?id=" + id)).isNull());
        assertEquals(500, doGet(url + "delete?id=" + id).get("code").asInt());
        assertEquals(500, doPost(url + "update", Map.of("id", id, "title", "x")).get("code").asInt());
    }

    @Test
    void publishCaseCrudAndPagedListByTitleAndDay() throws Exception {
        String url = "/api/v1/publishcase/";
        long id = 0;
        for (String day : new String[] {"2021-03-04", "2021-03-04", "2021-03-05"}) {
            id = data(doPost(url + "addone", Map.of("title", "case " + tag, "content", "c",
                    "publishTime", day + "T12:00:00.000+00:00"))).get("id").asLong();
        }
        JsonNode page = data(doPost(url + "getall", Map.of("likeTitle", tag, "queryDate", "2021-03-04", "pageNum", 1, "pageSize", 1)));
        assertEquals(2, page.get("total").asInt());
        assertEquals(2, page.get("pages").asInt());
        assertEquals(1, page.get("list").size());
        assertEquals(3, data(doPost(url + "getall", Map.of("likeTitle", tag, "pageNum", 1, "pageSize", 9))).get("list").size());

        data(doPost(url + "updateone", Map.of("id", id, "title", "upd " + tag)));
        assertEquals("upd " + tag, data(call(post(url + "getone?id=" + id))).get("title").asText());
        data(doGet(url + "deleteone?id=" + id));
        assertTrue(data(call(post(url + "getone?id=" + id))).isNull());
        assertEquals(500, doGet(url + "deleteone?id=" + id).get("code").asInt());
        assertEquals(500, doPost(url + "updateone", Map.of("id", id, "title", "x")).get("code").asInt());
    }

    @Test
    void feedbackAddAllAndPaged() throws Exception {
        for (int i = 0; i < 2; i++) {
            assertTrue(data(doPost("/api/v1/feedback/add", Map.of("content", tag, "contact", "c" + i))).get("id").asLong() > 0);
        }
        assertTrue(data(doGet("/api/v1/feedback/get")).toString().contains(tag));
        JsonNode page = data(doPost("/api/v1/feedback/getList", Map.of("pageNum", 1, "pageSize", 1)));
        assertEquals(1, page.get("list").size());
        assertTrue(page.get("total").asInt() >= 2 && page.get("pages").asInt() >= 2);
    }
}
