/*
 * Exercises the dictionary type, dictionary item, help center and region endpoints end to end
 * against the application's database. Each test makes its own codes and names from the random
 * helper or the nanoTime tag, so rows left by earlier runs do not collide with its own. The region
 * test instead reads rows that must already be in the region table.
 */
package com.tormeria.sysinfo.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.sysinfo.server.ApiTest;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;

/** Dictionaries, help center and regions through the HTTP API. */
class DictHelpRegionControllerTest extends ApiTest {

    /**
     * JUnit makes a new instance for each test method by default, so each test gets its own tag.
     */
    private final String tag = "t" + System.nanoTime();

    private int rnd() {
        // nextInt excludes the upper bound, so results run from 100000 to 999998, six digits each.
        return ThreadLocalRandom.current().nextInt(100000, 999999);
    }

    @Test
    void basicTypeJobs() throws Exception {
        // For example, 123456 gives 123456000; the largest value, 998998000, still fits an int.
        int code = rnd() * 1000;
        // Saving without an id creates the row and answers it with its new id; saving with an id
        // updates that row.
        long id = data(json("/api/v1/basic_type/save", map("typeCode", code, "name", tag + "-a"))).path("id").asLong();
        data(json("/api/v1/basic_type/save", map("id", id, "name", tag + "-b")));
        assertEquals(tag + "-b", data(get("/api/v1/basic_type/get/byid?id=" + id)).path("name").asText());
        assertEquals(id, data(get("/api/v1/basic_type/get/bycode?typeCode=" + code)).path("id").asLong());
        // The stored name is the tag plus -b, so byname matches part of a name; the unique tag
        // keeps the count at one.
        assertEquals(1, data(get("/api/v1/basic_type/get/byname?name=" + tag)).size());

        data(delete("/api/v1/basic_type/delete?typeCode=" + code));
        // After deletion, the lookup answers success with null data rather than an error.
        assertTrue(data(get("/api/v1/basic_type/get/byid?id=" + id)).isNull());
        // Deleting a type code that does not exist answers code 500.
        assertEquals(500, code(delete("/api/v1/basic_type/delete?typeCode=-1")));
    }

    @Test
    void basicDictJobsAndDeletingTypeHidesRows() throws Exception {
        // For example, prefix 123456 gives typeCode 123456007, a 12345601 and b 12345602, so both
        // item codes contain the prefix that getlikecode searches for.
        int prefix = rnd(), typeCode = prefix * 1000 + 7, a = prefix * 100 + 1, b = a + 1;
        long typeId = data(json("/api/v1/basic_type/save", map("typeCode", typeCode, "name", "dt"))).path("id").asLong();
        long idA = data(json("/api/v1/basic_dict/save", map("typeId", typeId, "typeCode", typeCode, "code", a, "name", "A")))
                .path("id").asLong();
        data(json("/api/v1/basic_dict/save", map("typeId", typeId, "typeCode", typeCode, "code", b, "name", "B")));
        // An update naming only id and name changes the name and leaves the item under its type,
        // as the count of two below shows.
        data(json("/api/v1/basic_dict/save", map("id", idA, "name", "A2")));
        assertEquals("A2", data(get("/api/v1/basic_dict/get/bycode?code=" + a)).path("name").asText());
        JsonNode vo = data(get("/api/v1/basic_dict/get/bytypecode?typeCode=" + typeCode));
        assertEquals(typeId, vo.path("typeEntity").path("id").asLong());
        assertEquals(2, vo.path("dictEntityList").size());

        data(delete("/api/v1/basic_dict/delete?code=" + a));
        assertTrue(data(get("/api/v1/basic_dict/get/bycode?code=" + a)).isNull());
        // getbycodelist skips the deleted item a and answers only b.
        assertEquals(List.of("" + b), values(data(json("/api/v1/basic_dict/getbycodelist", List.of(a, b))), "/code"));
        // getlikecode keeps the invalid row
        assertEquals(List.of("" + a, "" + b), values(data(get("/api/v1/basic_dict/getlikecode?likeCode=" + prefix)), "/code"));
        // a row of another type is no help center category
        assertEquals(0, data(get("/api/v1/helpcenter/deleteType?code=" + b)).asInt());

        data(delete("/api/v1/basic_type/delete?typeCode=" + typeCode));
        // Deleting the type also hides its remaining item, both by type code and by item code.
        assertTrue(data(get("/api/v1/basic_dict/get/bytypecode?typeCode=" + typeCode)).isNull());
        assertTrue(data(get("/api/v1/basic_dict/get/bycode?code=" + b)).isNull());
    }

    @Test
    void helpCenterJobs() throws Exception {
        // The server assigns type codes. The next check expects two calls in a row to get
        // consecutive codes, which holds only if no other type is added in between.
        int c1 = data(post("/api/v1/helpcenter/addType?name=" + tag + "&icon=i1")).path("code").asInt();
        int c2 = data(post("/api/v1/helpcenter/addType?name=x&icon=i2")).path("code").asInt();
        assertEquals(c1 + 1, c2);
        data(json("/api/v1/helpcenter/addOne", map("typeCode", c1, "title", tag + "-alpha", "content", "1")));
        data(json("/api/v1/helpcenter/addOne", map("typeCode", c2, "title", tag + "-beta", "content", "2")));
        // An article whose typeCode has no help center type is refused with code 500.
        assertEquals(500, code(json("/api/v1/helpcenter/addOne", map("typeCode", -5, "title", tag))));

        data(post("/api/v1/helpcenter/updateType?code=" + c2 + "&name=" + tag + "-2&icon=i3"));
        assertEquals(500, code(post("/api/v1/helpcenter/updateType?code=-5&name=n&icon=i")));
        // getAll answers one group per type, each with its type and its articles. The renamed type
        // shows its new name on the group and as typeName on its article.
        JsonNode group = find(data(post("/api/v1/helpcenter/getAll")), "/helpCenterType/code", "" + c2);
        assertEquals(tag + "-2", group.at("/helpCenterType/name").asText());
        JsonNode entry = group.path("entityList").get(0);
        assertEquals(tag + "-2", entry.path("typeName").asText());
        long id = entry.path("id").asLong();
        data(json("/api/v1/helpcenter/update", map("id", id, "title", tag + "-gamma")));
        assertEquals(tag + "-gamma", data(get("/api/v1/helpcenter/getById?id=" + id)).path("title").asText());

        // At this point the tag matches two titles, alpha and gamma (beta was renamed). Page 2 of
        // size 1 therefore gives total 2, pages 2 and one row.
        JsonNode page = data(json("/api/v1/helpcenter/getList", map("likeTitle", tag, "pageNum", 2, "pageSize", 1)));
        assertEquals(2, page.path("total").asInt());
        assertEquals(2, page.path("pages").asInt());
        assertEquals(1, page.path("list").size());
        String today = LocalDate.now().toString();
        // Narrowing to type c1 and today's date leaves only alpha; rows made today match today,
        // and none match the old date below.
        assertEquals(List.of(tag + "-alpha"), values(data(json("/api/v1/helpcenter/getList", map("likeTitle", tag,
                "typeCode", c1, "queryDate", today, "pageNum", 1, "pageSize", 9))).path("list"), "/title"));
        assertEquals(0, data(json("/api/v1/helpcenter/getList", map("likeTitle", tag, "queryDate", "2000-01-01",
                "pageNum", 1, "pageSize", 9))).path("total").asInt());

        data(get("/api/v1/helpcenter/delete?id=" + id));
        assertTrue(data(get("/api/v1/helpcenter/getById?id=" + id)).isNull());
        // A help center type answers 1 here, where the item of another type answered 0 earlier.
        assertEquals(1, data(get("/api/v1/helpcenter/deleteType?code=" + c1)).asInt());
        assertNull(find(data(post("/api/v1/helpcenter/getAll")), "/helpCenterType/code", "" + c1));
    }

    @Test
    void regionJobs() throws Exception {
        // These checks rely on fixed rows in the region table; getAll answers an object keyed by
        // region id.
        assertEquals("东城区", data(get("/api/v1/region/getAll")).path("110101").asText());
        List<String> hot = values(data(get("/api/v1/region/hotcity")), "/id");
        assertTrue(hot.contains("110100") && !hot.contains("510700"));
        assertTrue(values(data(get("/api/v1/region/province")), "/id").contains("440000"));
        assertEquals(2, data(get("/api/v1/region/subregion?parentId=440000")).size());
        // provinceandcity nests cities as plain rows under subRegionList, while allregion nests
        // one level more, with cities as value objects under subRegionVoList.
        assertEquals(2, find(data(get("/api/v1/region/provinceandcity")), "/parentRegion/id", "510000")
                .path("subRegionList").size());
        JsonNode cities = find(data(get("/api/v1/region/allregion")), "/parentRegion/id", "510000").path("subRegionVoList");
        assertEquals(2, find(cities, "/parentRegion/id", "510700").path("subRegionList").size());
        // getbycode fills province, city and district by walking parents upward from the district.
        JsonNode one = data(get("/api/v1/region/getbycode?regionId=440304"));
        assertEquals("440000", one.at("/province/id").asText());
        assertEquals("440300", one.at("/city/id").asText());
        assertEquals("440304", one.at("/district/id").asText());
        // Starting at a city leaves district null, and an unknown id answers null data.
        assertTrue(data(get("/api/v1/region/getbycode?regionId=510100")).path("district").isNull());
        assertTrue(data(get("/api/v1/region/getbycode?regionId=999999")).isNull());
    }
}
