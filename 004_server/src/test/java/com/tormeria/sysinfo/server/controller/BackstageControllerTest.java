package com.tormeria.sysinfo.server.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

@SpringBootTest
@AutoConfigureMockMvc
class BackstageControllerTest {

    @Autowired
    MockMvc mvc;
    @Autowired
    ObjectMapper om;
    @Autowired
    JdbcTemplate jdbc;

    final String sfx = "-" + System.nanoTime();

    @Test
    void menuJobsTreeAndRules() throws Exception {
        String p = menu("p", 1, null), a = menu("a", 2, p), b = menu("b", 1, p);
        assertEquals(List.of(b, a), ids(find(post("menu/tree").get("data").get("nodes"), "menuId", p).get("children"), "menuId"));
        assertEquals(p, find(post("menu/findall").get("data"), "menuId", a).get("parentMenuId").asText());
        ok("menu/update", "menuId", a, "name", "a2" + sfx, "sort", 0, "parentMenuId", p, "enabled", 1);
        JsonNode children = find(post("menu/tree").get("data").get("nodes"), "menuId", p).get("children");
        assertEquals(List.of(a, b), ids(children, "menuId"));
        assertEquals("a2" + sfx, children.get(0).get("menuName").asText());
        expect(500, "子节点引用，无法删除", "menu/delete", "menuId", p);
        ok("menu/delete", "menuId", b);
        expect(404, null, "menu/delete", "menuId", b);
        expect(404, null, "menu/update", "menuId", b, "name", "b", "sort", 1);
    }

    @Test
    void authJobsAndRules() throws Exception {
        String m1 = menu("m1", 1, null), m2 = menu("m2", 2, null);
        String auth = auth("auth", m1, m2);
        assertEquals(Set.of(m1, m2), Set.copyOf(ids(page("auth", "auth" + sfx).get(0).get("menuInfoList"), "menuId")));
        ok("auth/update", "authId", auth, "name", "auth" + sfx, "enabled", 1, "menuIds", List.of(m1));
        assertEquals(List.of(m1), ids(page("auth", "auth" + sfx).get(0).get("menuInfoList"), "menuId"));
        assertNotNull(find(post("auth/findall").get("data"), "authId", auth));
        expect(500, "存在权限引用，无法删除", "menu/delete", "menuId", m1);
        expect(500, "无法禁用该菜单，请解除权限绑定", "menu/update", "menuId", m1, "name", "m", "sort", 1, "enabled", 0);
        String role = role("holder", auth);
        expect(500, "无法删除该权限，请解除角色绑定", "auth/delete", "authId", auth);
        expect(500, "无法禁用该权限，请解除角色绑定", "auth/update", "authId", auth, "name", "x", "enabled", 0);
        ok("role/update", "roleId", role, "name", "holder" + sfx, "enabled", 1);
        ok("auth/delete", "authId", auth);
        assertNull(find(post("auth/findall").get("data"), "authId", auth));
        ok("menu/delete", "menuId", m1);
        expect(404, null, "auth/delete", "authId", auth);
        expect(404, null, "auth/update", "authId", auth, "name", "x");
    }

    @Test
    void roleAndUserJobsAndRules() throws Exception {
        String auth = auth("ra");
        String r1 = role("r1", auth), r2 = role("r2"), user = "u" + sfx;
        JsonNode content = page("role", sfx);
        assertEquals(Set.of(r1, r2), Set.copyOf(ids(content, "roleId")));
        assertEquals(List.of(auth), ids(find(content, "roleId", r1).get("authInfoList"), "authId"));
        ok("role/update", "roleId", r2, "name", "r2" + sfx, "enabled", 1, "authIds", List.of(auth));
        assertEquals(List.of(auth), ids(page("role", "r2" + sfx).get(0).get("authInfoList"), "authId"));
        assertNotNull(find(post("role/findall").get("data"), "roleId", r1));

        ok("user/endowrole", "userId", user, "roleIdList", List.of(r1, r2));
        assertEquals(Set.of(r1, r2), Set.copyOf(ids(post("user/endow/list", "userId", user).get("data"), "roleId")));
        ok("user/endowrole", "userId", user, "roleIdList", List.of(r2));
        assertEquals(List.of(r2), ids(post("user/endow/list", "userId", user).get("data"), "roleId"));
        expect(500, "无法删除该角色，请解除用户绑定", "role/delete", "roleId", r2);
        expect(500, "无法禁用该角色，请解除用户绑定", "role/update", "roleId", r2, "name", "x", "enabled", 0);
        ok("role/delete", "roleId", r1);
        expect(404, null, "role/delete", "roleId", r1);
        expect(404, null, "role/update", "roleId", r1, "name", "x");
        expect(400, null, "user/endowrole", "userId", user, "roleIdList", List.of(r2, "no" + sfx));

        jdbc.update("INSERT INTO user_organ (user_id, organ_id) VALUES (?, ?), (?, ?)", user, "o1", user, "o2");
        List<String> organs = new ArrayList<>();
        post("user/organ/list", "userId", user).get("data").forEach(o -> organs.add(o.asText()));
        assertEquals(Set.of("o1", "o2"), Set.copyOf(organs));
    }

    @Test
    void treeOfUserHoldsOnlyMenusReachedThroughItsRoles() throws Exception {
        String top = menu("top", 1, null), kid = menu("kid", 1, top);
        menu("other", 2, null);
        String user = "tu" + sfx;
        ok("user/endowrole", "userId", user, "roleIdList", List.of(role("tr", auth("ta", top, kid))));
        JsonNode nodes = post("menu/tree/user", "userId", user).get("data").get("nodes");
        assertEquals(List.of(top), ids(nodes, "menuId"));
        assertEquals(List.of(kid), ids(nodes.get(0).get("children"), "menuId"));
    }

    @Test
    void bodiesMissingRequiredValuesOrNamingUnknownIdsAreRefused() throws Exception {
        for (String path : List.of("menu/save", "auth/save", "role/save", "user/endowrole", "auth/update", "role/update")) {
            mvc.perform(req(path, "description", "d")).andExpect(status().isBadRequest());
        }
        mvc.perform(req("menu/save", "name", "n" + sfx)).andExpect(status().isBadRequest());
        expect(400, "数据异常", "auth/save", "name", "a" + sfx, "menuIds", List.of("no" + sfx));
        expect(400, "数据异常", "role/save", "name", "r" + sfx, "authIds", List.of("no" + sfx));
        expect(400, "数据异常", "menu/save", "name", "m" + sfx, "sort", 1, "parentMenuId", "no" + sfx);
    }

    @Test
    void menusSavedAtOnceGetDistinctIds() throws Exception {
        List<Callable<JsonNode>> saves = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            saves.add(() -> post("menu/save", "name", "par" + sfx, "sort", 1));
        }
        ExecutorService pool = Executors.newFixedThreadPool(8);
        for (Future<JsonNode> save : pool.invokeAll(saves)) {
            save.get();
        }
        pool.shutdown();
        assertEquals(30, jdbc.queryForObject("SELECT COUNT(DISTINCT menu_id) FROM menu WHERE name = ?", Integer.class, "par" + sfx));
    }

    private String menu(String name, int sort, String parent) throws Exception {
        ok("menu/save", "name", name + sfx, "sort", sort, "parentMenuId", parent, "enabled", 1);
        return find(post("menu/findall").get("data"), "menuName", name + sfx).get("menuId").asText();
    }

    private String auth(String name, String... menuIds) throws Exception {
        ok("auth/save", "name", name + sfx, "enabled", 1, "menuIds", List.of(menuIds));
        return page("auth", name + sfx).get(0).get("authId").asText();
    }

    private String role(String name, String... authIds) throws Exception {
        ok("role/save", "name", name + sfx, "enabled", 1, "authIds", List.of(authIds));
        return page("role", name + sfx).get(0).get("roleId").asText();
    }

    private JsonNode page(String kind, String name) throws Exception {
        return post(kind + "/paginglist", "pageNum", 1, "pageSize", 10, "param", Map.of("name", name)).get("data").get("content");
    }

    private void ok(String path, Object... kv) throws Exception {
        expect(200, null, path, kv);
    }

    private void expect(int code, String message, String path, Object... kv) throws Exception {
        JsonNode r = post(path, kv);
        assertEquals(code, r.get("code").asInt(), r.toString());
        if (message != null) {
            assertEquals(message, r.get("message").asText());
        }
    }

    private JsonNode post(String path, Object... kv) throws Exception {
        return om.readTree(mvc.perform(req(path, kv)).andExpect(status().isOk()).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8));
    }

    private MockHttpServletRequestBuilder req(String path, Object... kv) throws Exception {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            body.put((String) kv[i], kv[i + 1]);
        }
        return MockMvcRequestBuilders.post("/backstage/api/" + path).contentType(MediaType.APPLICATION_JSON)
                .content(om.writeValueAsString(body));
    }

    private static JsonNode find(JsonNode list, String field, String value) {
        for (JsonNode n : list) {
            if (value.equals(n.path(field).asText())) {
                return n;
            }
        }
        return null;
    }

    private static List<String> ids(JsonNode list, String field) {
        List<String> ids = new ArrayList<>();
        list.forEach(n -> ids.add(n.get(field).asText()));
        return ids;
    }
}
