/*
 * Exercises app versions, app patches, app logs, product versions, published cases and feedback
 * through their endpoints. Each test marks its rows with a nanoTime-based tag, so filters by
 * platform, title or version name see only the rows that test made.
 */
package com.tormeria.sysinfo.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.sysinfo.server.ApiTest;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** App releases, patches, app logs, product versions, cases and feedback through the HTTP API. */
class ReleaseCaseFeedbackControllerTest extends ApiTest {

    private final String tag = "t" + System.nanoTime();

    @Test
    void appVersionLatestIsHighestOnlineAndDeleteTakesItOffline() throws Exception {
        String url = "/api/v1/app_version/";
        // Each pair is versionCode and isOnLine: codes 1 and 3 are online, and code 5 is offline
        // with -1.
        int[][] versions = {{1, 1}, {3, 1}, {5, -1}};
        for (int[] v : versions) {
            data(json(url + "insert", Map.of("platform", tag, "versionName", tag + v[0], "versionCode", v[0], "isOnLine", v[1])));
        }
        // The latest version is the highest code among online rows, 3 here, even though 5 is
        // higher.
        JsonNode latest = data(get(url + "get/latestbyplatform?platform=" + tag));
        assertEquals(tag + 3, latest.get("versionName").asText());
        long id = latest.get("id").asLong();

        data(json(url + "update", Map.of("id", id, "versionDesc", "desc" + tag)));
        assertEquals("desc" + tag, data(get(url + "get/byname?versionName=" + tag + 3)).get("versionDesc").asText());

        // Deleting takes the version offline: the row stays with isOnLine -1, and the latest falls
        // back to code 1.
        data(get(url + "delete/byid?id=" + id));
        assertEquals(-1, data(get(url + "get/byname?versionName=" + tag + 3)).get("isOnLine").asInt());
        assertEquals(tag + 1, data(get(url + "get/latestbyplatform?platform=" + tag)).get("versionName").asText());

        // An id that matches no row answers code 500 on both delete and update.
        assertEquals(500, code(get(url + "delete/byid?id=-1")));
        assertEquals(500, code(json(url + "update", Map.of("id", -1, "versionDesc", "x"))));
    }

    @Test
    void appPatchLatestIsHighestPatchNumAndAppLogIsStored() throws Exception {
        for (int patchNum : new int[] {7, 3}) {
            data(json("/api/v1/apppatch/addone", Map.of("versionNum", tag, "patchNum", patchNum)));
        }
        // Patches were added as 7 then 3, and 7 is answered, so the highest patch number wins
        // rather than the last one added.
        assertEquals(7, data(get("/api/v1/apppatch/getbyversionnum?versionNum=" + tag)).get("patchNum").asInt());
        assertTrue(data(get("/api/v1/apppatch/getall")).toString().contains(tag));

        JsonNode log = data(json("/api/v1/applog/addOne", Map.of("platform", "android", "versionName", "1.0", "logContent", tag)));
        assertTrue(log.get("id").asLong() > 0);
    }

    @Test
    void productVersionCrudAndPagedList() throws Exception {
        String url = "/api/v1/productVersion/";
        data(json(url + "addOne", Map.of("title", "pv " + tag, "typeCode", 1, "versionNum", "1.0")));
        JsonNode row = data(json(url + "addOne", Map.of("title", "pv " + tag, "typeCode", 2, "versionNum", "2.0")));
        long id = row.get("id").asLong();
        // Both rows share the title, so typeCode 2 with today's date picks only the second row.
        assertEquals("2.0", data(json(url + "getList", Map.of("likeTitle", tag, "typeCode", 2,
                "queryDate", LocalDate.now().toString(), "pageNum", 1, "pageSize", 9))).at("/list/0/versionNum").asText());
        assertEquals(0, data(json(url + "getList", Map.of("likeTitle", tag, "queryDate", "2000-01-01",
                "pageNum", 1, "pageSize", 9))).get("total").asInt());

        // update answers the updated row.
        assertEquals("new " + tag, data(json(url + "update", Map.of("id", id, "title", "new " + tag))).get("title").asText());
        assertEquals("new " + tag, data(get(url + "getById?id=" + id)).get("title").asText());
        data(get(url + "delete?id=" + id));
        assertTrue(data(get(url + "getById?id=" + id)).isNull());
        // Unlike app versions, the row is removed, so a second delete and an update of it answer
        // 500.
        assertEquals(500, code(get(url + "delete?id=" + id)));
        assertEquals(500, code(json(url + "update", Map.of("id", id, "title", "x"))));
    }

    @Test
    void publishCaseCrudAndPagedListByTitleAndDay() throws Exception {
        String url = "/api/v1/publishcase/";
        // Keeps only the id of the last case added, the one on the later day.
        long id = 0;
        for (String day : new String[] {"2021-03-04", "2021-03-05"}) {
            // Noon UTC keeps the same calendar day for any server offset from -12 to +11 hours, so
            // the time zone cannot move a case into another day.
            id = data(json(url + "addone", Map.of("title", "case " + tag, "content", "c",
                    "publishTime", day + "T12:00:00.000+00:00"))).get("id").asLong();
        }
        // Both cases were made now, yet filtering by the later day returns only the second, so the
        // day filter reads publishTime.
        JsonNode list = data(json(url + "getall", Map.of("likeTitle", tag, "queryDate", "2021-03-05", "pageNum", 1, "pageSize", 9)));
        assertEquals(List.of("" + id), values(list.get("list"), "/id"));

        data(json(url + "updateone", Map.of("id", id, "title", "upd " + tag)));
        assertEquals("upd " + tag, data(post(url + "getone?id=" + id)).get("title").asText());
        data(get(url + "deleteone?id=" + id));
        // After delete, getone answers null data, and a second delete or an update answers 500.
        assertTrue(data(post(url + "getone?id=" + id)).isNull());
        assertEquals(500, code(get(url + "deleteone?id=" + id)));
        assertEquals(500, code(json(url + "updateone", Map.of("id", id, "title", "x"))));
    }

    @Test
    void feedbackAddAllAndPaged() throws Exception {
        for (String contact : new String[] {"c1", "c2"}) {
            // Each add answers the stored row with its new id.
            assertTrue(data(json("/api/v1/feedback/add", Map.of("content", tag, "contact", contact))).get("id").asLong() > 0);
        }
        // The full list also holds earlier runs' rows, so the check only looks for the tag.
        assertTrue(data(get("/api/v1/feedback/get")).toString().contains(tag));
        // two rows at least, one a page
        assertEquals(1, data(json("/api/v1/feedback/getList", Map.of("pageNum", 1, "pageSize", 1))).get("list").size());
    }
}
