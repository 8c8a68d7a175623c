package com.tormeria.sysinfo.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Dictionaries, help center and regions through the HTTP API. */
@SpringBootTest
@AutoConfigureMockMvc
class DictHelpRegionControllerTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    ObjectMapper om;

    JsonNode call(MockHttpServletRequestBuilder req) throws Exception {
        return om.readTree(mvc.perform(req).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    JsonNode data(MockHttpServletRequestBuilder req) throws Exception {
        JsonNode res = call(req);
        assertEquals(200, res.path("code").asInt(), res.toString());
        return res.path("data");
    }

    MockHttpServletRequestBuilder json(String url, Object body) throws Exception {
        return post(url).contentType(MediaType.APPLICATION_JSON).content(om.writeValueAsString(body));
    }

    Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    JsonNode find(JsonNode list, String field, String key, String value) {
        for (JsonNode n : list) {
            if (n.path(field).path(key).asText().equals(value)) {
                return n;
            }
        }
        throw new AssertionError(value + " not in " + list);
    }

    int rnd() {
        return ThreadLocalRandom.current().nextInt(100000, 999999);
    }

    @Test
    void basicTypeJobs() throws Exception {
        int c1 = rnd() * 1000, c2 = c1 + 1;
        String tag = "bt" + System.nanoTime();
        long id1 = data(json("/api/v1/basic_type/save", map("typeCode", c1, "name", tag + "-a"))).path("id").asLong();
        data(json("/api/v1/basic_type/save", map("typeCode", c2, "name", tag + "-b")));
        assertEquals(tag + "-a", data(get("/api/v1/basic_type/get/byid?id=" + id1)).path("name").asText());
        data(json("/api/v1/basic_type/save", map("id", id1, "name", tag + "-c")));
        assertEquals(tag + "-c", data(get("/api/v1/basic_type/get/bycode?typeCode=" + c1)).path("name").asText());
        assertEquals(2, data(get("/api/v1/basic_type/get/byname?name=" + tag)).size());

        data(delete("/api/v1/basic_type/delete?typeCode=" + c1));
        assertTrue(data(get("/api/v1/basic_type/get/byid?id=" + id1)).isNull());
        assertEquals(1, data(get("/api/v1/basic_type/get/byname?name=" + tag)).size());
        assertEquals(500, call(delete("/api/v1/basic_type/delete?typeCode=" + (c1 + 999))).path("code").asInt());
    }

    @Test
    void basicDictJobsAndDeletingTypeHidesRows() throws Exception {
        int prefix = rnd(), typeCode = prefix * 1000 + 7, a = prefix * 100 + 1, b = a + 1;
        long typeId = data(json("/api/v1/basic_type/save", map("typeCode", typeCode, "name", "dt"))).path("id").asLong();
        long idA = data(json("/api/v1/basic_dict/save", map("typeId", typeId, "typeCode", typeCode, "code", a, "name", "A")))
                .path("id").asLong();
        data(json("/api/v1/basic_dict/save", map("typeId", typeId, "typeCode", typeCode, "code", b, "name", "B")));
        data(json("/api/v1/basic_dict/save", map("id", idA, "name", "A2")));
        assertEquals("A2", data(get("/api/v1/basic_dict/get/bycode?code=" + a)).path("name").asText());
        JsonNode vo = data(get("/api/v1/basic_dict/get/bytypecode?typeCode=" + typeCode));
        assertEquals(typeId, vo.path("typeEntity").path("id").asLong());
        assertEquals(2, vo.path("dictEntityList").size());
        assertEquals(2, data(json("/api/v1/basic_dict/getbycodelist", List.of(a, b, prefix))).size());

        // a row of another type is no help center category
        assertEquals(0, data(get("/api/v1/helpcenter/deleteType?code=" + a)).asInt());
        assertEquals("A2", data(get("/api/v1/basic_dict/get/bycode?code=" + a)).path("name").asText());
        data(delete("/api/v1/basic_dict/delete?code=" + a));
        assertTrue(data(get("/api/v1/basic_dict/get/bycode?code=" + a)).isNull());
        assertEquals(1, data(json("/api/v1/basic_dict/getbycodelist", List.of(a, b))).size());
        assertEquals(1, data(get("/api/v1/basic_dict/get/bytypecode?typeCode=" + typeCode)).path("dictEntityList").size());
        JsonNode like = data(get("/api/v1/basic_dict/getlikecode?likeCode=" + prefix));
        assertTrue(like.size() >= 2);
        like.forEach(d -> assertTrue(d.path("code").asText().startsWith(String.valueOf(prefix))));

        data(delete("/api/v1/basic_type/delete?typeCode=" + typeCode));
        assertTrue(data(get("/api/v1/basic_dict/get/bytypecode?typeCode=" + typeCode)).isNull());
        assertTrue(data(get("/api/v1/basic_dict/get/bycode?code=" + b)).isNull());
    }

    @Test
    void helpCenterJobs() throws Exception {
        String tag = "hc" + System.nanoTime();
        int c1 = data(post("/api/v1/helpcenter/addType?name=" + tag + "&icon=i1")).path("code").asInt();
        int c2 = data(post("/api/v1/helpcenter/addType?name=x&icon=i2")).path("code").asInt();
        assertEquals(c1 + 1, c2);
        data(json("/api/v1/helpcenter/addOne", map("typeCode", c1, "title", tag + "-alpha", "content", "1")));
        data(json("/api/v1/helpcenter/addOne", map("typeCode", c1, "title", tag + "-beta", "content", "2")));
        data(json("/api/v1/helpcenter/addOne", map("typeCode", c2, "title", tag + "-alpha", "content", "3")));
        assertEquals(500, call(json("/api/v1/helpcenter/addOne", map("typeCode", -5, "title", tag))).path("code").asInt());

        data(post("/api/v1/helpcenter/updateType?code=" + c2 + "&name=" + tag + "-2&icon=i3"));
        assertEquals(500, call(post("/api/v1/helpcenter/updateType?code=-5&name=n&icon=i")).path("code").asInt());
        JsonNode group = find(data(post("/api/v1/helpcenter/getAll")), "helpCenterType", "code", "" + c2);
        assertEquals(tag + "-2", group.path("helpCenterType").path("name").asText());
        JsonNode entry = group.path("entityList").get(0);
        assertEquals(tag + "-2", entry.path("typeName").asText());
        long id = entry.path("id").asLong();
        data(json("/api/v1/helpcenter/update", map("id", id, "title", tag + "-gamma")));
        assertEquals(tag + "-gamma", data(get("/api/v1/helpcenter/getById?id=" + id)).path("title").asText());

        JsonNode page = data(json("/api/v1/helpcenter/getList", map("likeTitle", tag, "pageNum", 2, "pageSize", 2)));
        assertEquals(3, page.path("total").asInt());
        assertEquals(2, page.path("pages").asInt());
        assertEquals(1, page.path("list").size());
        assertEquals(1, listTotal(map("likeTitle", tag + "-alpha")));
        assertEquals(2, listTotal(map("likeTitle", tag, "typeCode", c1)));
        assertEquals(3, listTotal(map("likeTitle", tag, "queryDate", LocalDate.now().toString())));
        assertEquals(0, listTotal(map("likeTitle", tag, "queryDate", "2000-01-01")));

        data(get("/api/v1/helpcenter/delete?id=" + id));
        assertTrue(data(get("/api/v1/helpcenter/getById?id=" + id)).isNull());
        assertEquals(2, data(get("/api/v1/helpcenter/deleteType?code=" + c1)).asInt());
        assertEquals(0, listTotal(map("likeTitle", tag)));
        data(post("/api/v1/helpcenter/getAll")).forEach(g -> assertTrue(g.path("helpCenterType").path("code").asInt() != c1));
        assertEquals(0, data(get("/api/v1/helpcenter/deleteType?code=" + c2)).asInt());
    }

    int listTotal(Map<String, Object> query) throws Exception {
        query.put("pageNum", 1);
        query.put("pageSize", 10);
        return data(json("/api/v1/helpcenter/getList", query)).path("total").asInt();
    }

    @Test
    void regionJobs() throws Exception {
        assertEquals("东城区", data(get("/api/v1/region/getAll")).path("110101").asText());
        String hot = data(get("/api/v1/region/hotcity")).toString();
        assertTrue(hot.contains("\"110100\"") && !hot.contains("\"510700\""));
        assertTrue(data(get("/api/v1/region/province")).toString().contains("\"440000\""));
        assertEquals(2, data(get("/api/v1/region/subregion?parentId=440000")).size());
        assertEquals(2, find(data(get("/api/v1/region/provinceandcity")), "parentRegion", "id", "510000")
                .path("subRegionList").size());
        JsonNode cities = find(data(get("/api/v1/region/allregion")), "parentRegion", "id", "510000").path("subRegionVoList");
        assertEquals(2, find(cities, "parentRegion", "id", "510700").path("subRegionList").size());
        JsonNode one = data(get("/api/v1/region/getbycode?regionId=440304"));
        assertEquals("440000", one.path("province").path("id").asText());
        assertEquals("440300", one.path("city").path("id").asText());
        assertEquals("440304", one.path("district").path("id").asText());
        assertTrue(data(get("/api/v1/region/getbycode?regionId=510100")).path("district").isNull());
        assertTrue(data(get("/api/v1/region/getbycode?regionId=999999")).isNull());
    }
}
