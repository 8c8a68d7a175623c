/*
 * Drives the backstage API under /backstage/api through MockMvc and checks the rules it keeps for
 * menus, auths, roles and users. The menu, auth and role helpers each save an entity and then read
 * it back by its suffixed name to learn the generated id. Tests chain them bottom up: menu, then
 * auth over menus, then role over auths, then a user bound to roles. Every name carries the sfx
 * suffix, so lookups by name find only rows this test instance made, even in a database shared
 * with other runs. Refusals are checked on the code and message in the answer body, while plain
 * not-found cases are checked with code.
 */
package com.tormeria.sysinfo.server.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.sysinfo.server.ApiTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** The backstage auth, menu, role and user API (/backstage/api). */
class BackstageControllerTest extends ApiTest {

    /**
     * Used for direct SQL, both to seed user_organ rows and to count saved menus by name.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * JUnit 5 makes a new instance for each test method by default, so each test gets its own
     * suffix, for example "-123456789", appended to every name it saves.
     */
    private final String sfx = "-" + System.nanoTime();

    @Test
    void menuJobsTreeAndRules() throws Exception {
        String p = menu("p", 1, null), a = menu("a", 2, p), b = menu("b", 1, p);
        // Children come back ordered by sort, so b (sort 1) precedes a (sort 2).
        assertEquals(List.of(b, a), values(find(tree(), "/menuId", p).get("children"), "/menuId"));
        assertEquals(p, find(data(backstage("menu/findall")), "/menuId", a).get("parentMenuId").asText());
        // Moving a to sort 0 must reorder the children to a then b, and its new name must appear
        // in the tree.
        data(backstage("menu/update", "menuId", a, "name", "a2" + sfx, "sort", 0, "parentMenuId", p, "enabled", 1));
        JsonNode children = find(tree(), "/menuId", p).get("children");
        assertEquals(List.of(a, b), values(children, "/menuId"));
        assertEquals("a2" + sfx, children.get(0).get("menuName").asText());
        // A menu that still has children cannot be deleted.
        refused(500, "子节点引用，无法删除", backstage("menu/delete", "menuId", p));
        data(backstage("menu/delete", "menuId", b));
        // Deleting b a second time, or updating it, finds no row and answers 404.
        assertEquals(404, code(backstage("menu/delete", "menuId", b)));
        assertEquals(404, code(backstage("menu/update", "menuId", b, "name", "b", "sort", 1)));
    }

    @Test
    void authJobsAndRules() throws Exception {
        String m1 = menu("m1", 1, null), m2 = menu("m2", 2, null);
        String auth = auth("auth", m1, m2);
        // Set.copyOf is used because the order of menuInfoList is not asserted.
        assertEquals(Set.of(m1, m2), Set.copyOf(values(page("auth", "auth" + sfx).get(0).get("menuInfoList"), "/menuId")));
        // Updating with menuIds replaces the auth's menu bindings, so only m1 remains.
        data(backstage("auth/update", "authId", auth, "name", "auth" + sfx, "enabled", 1, "menuIds", List.of(m1)));
        assertEquals(List.of(m1), values(page("auth", "auth" + sfx).get(0).get("menuInfoList"), "/menuId"));
        assertNotNull(find(data(backstage("auth/findall")), "/authId", auth));
        // A menu bound to an auth can be neither deleted nor disabled.
        refused(500, "存在权限引用，无法删除", backstage("menu/delete", "menuId", m1));
        refused(500, "无法禁用该菜单，请解除权限绑定", backstage("menu/update", "menuId", m1, "name", "m", "sort", 1, "enabled", 0));
        String role = role("holder", auth);
        refused(500, "无法删除该权限，请解除角色绑定", backstage("auth/delete", "authId", auth));
        refused(500, "无法禁用该权限，请解除角色绑定", backstage("auth/update", "authId", auth, "name", "x", "enabled", 0));
        // The update sends no authIds, and the later successful auth delete shows that this clears
        // the role's auth bindings.
        data(backstage("role/update", "roleId", role, "name", "holder" + sfx, "enabled", 1));
        data(backstage("auth/delete", "authId", auth));
        assertNull(find(data(backstage("auth/findall")), "/authId", auth));
        data(backstage("menu/delete", "menuId", m1));
        assertEquals(404, code(backstage("auth/delete", "authId", auth)));
        assertEquals(404, code(backstage("auth/update", "authId", auth, "name", "x")));
    }

    @Test
    void roleAndUserJobsAndRules() throws Exception {
        String auth = auth("ra");
        String r1 = role("r1", auth), r2 = role("r2"), user = "u" + sfx;
        // Filtering by the bare suffix must return both r1 and r2, so the name filter matches on
        // part of the name.
        JsonNode content = page("role", sfx);
        assertEquals(Set.of(r1, r2), Set.copyOf(values(content, "/roleId")));
        assertEquals(List.of(auth), values(find(content, "/roleId", r1).get("authInfoList"), "/authId"));
        data(backstage("role/update", "roleId", r2, "name", "r2" + sfx, "enabled", 1, "authIds", List.of(auth)));
        assertEquals(List.of(auth), values(page("role", "r2" + sfx).get(0).get("authInfoList"), "/authId"));
        assertNotNull(find(data(backstage("role/findall")), "/roleId", r1));

        data(backstage("user/endowrole", "userId", user, "roleIdList", List.of(r1, r2)));
        assertEquals(Set.of(r1, r2), Set.copyOf(values(data(backstage("user/endow/list", "userId", user)), "/roleId")));
        // endowrole replaces the user's whole role set rather than adding to it.
        data(backstage("user/endowrole", "userId", user, "roleIdList", List.of(r2)));
        assertEquals(List.of(r2), values(data(backstage("user/endow/list", "userId", user)), "/roleId"));
        // r2 is still bound to the user, so it cannot be deleted or disabled, while r1, which the
        // rebinding dropped, can be deleted.
        refused(500, "无法删除该角色，请解除用户绑定", backstage("role/delete", "roleId", r2));
        refused(500, "无法禁用该角色，请解除用户绑定", backstage("role/update", "roleId", r2, "name", "x", "enabled", 0));
        data(backstage("role/delete", "roleId", r1));
        assertEquals(404, code(backstage("role/delete", "roleId", r1)));
        assertEquals(404, code(backstage("role/update", "roleId", r1, "name", "x")));
        // An unknown role id fails with 400, and the next check shows the user's roles are left
        // unchanged rather than half applied.
        assertEquals(400, code(backstage("user/endowrole", "userId", user, "roleIdList", List.of(r2, "no" + sfx))));
        assertEquals(List.of(r2), values(data(backstage("user/endow/list", "userId", user)), "/roleId"));

        jdbc.update("INSERT INTO user_organ (user_id, organ_id) VALUES (?, ?), (?, ?)", user, "o1", user, "o2");
        // The organ list holds plain strings, so the empty pointer "" reads each element itself.
        assertEquals(Set.of("o1", "o2"), Set.copyOf(values(data(backstage("user/organ/list", "userId", user)), "")));
    }

    @Test
    void treeOfUserHoldsOnlyMenusReachedThroughItsRoles() throws Exception {
        String top = menu("top", 1, null), kid = menu("kid", 1, top);
        menu("other", 2, null);
        String user = "tu" + sfx;
        data(backstage("user/endowrole", "userId", user, "roleIdList", List.of(role("tr", auth("ta", top, kid)))));
        JsonNode nodes = data(backstage("menu/tree/user", "userId", user)).get("nodes");
        // Only top and its child kid are reachable through role, auth and menus; "other" is bound
        // to no auth of this user and must not appear.
        assertEquals(List.of(top), values(nodes, "/menuId"));
        assertEquals(List.of(kid), values(nodes.get(0).get("children"), "/menuId"));
    }

    @Test
    void bodiesMissingRequiredValuesOrNamingUnknownIdsAreRefused() throws Exception {
        // A save with no name is refused at HTTP level with 400, and its body is not inspected.
        mvc.perform(backstage("menu/save", "description", "d")).andExpect(status().isBadRequest());
        // An id that names no row, whether a menu, an auth or a parent, is refused with 400 and
        // the same message.
        refused(400, "数据异常", backstage("auth/save", "name", "a" + sfx, "menuIds", List.of("no" + sfx)));
        refused(400, "数据异常", backstage("role/save", "name", "r" + sfx, "authIds", List.of("no" + sfx)));
        refused(400, "数据异常", backstage("menu/save", "name", "m" + sfx, "sort", 1, "parentMenuId", "no" + sfx));
    }

    @Test
    void menusSavedAtOnceGetDistinctIds() throws Exception {
        List<Callable<JsonNode>> saves = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            // All 30 saves use the same name, so the distinct count below measures only whether
            // the generated ids collide.
            saves.add(() -> data(backstage("menu/save", "name", "par" + sfx, "sort", 1)));
        }
        ExecutorService pool = Executors.newFixedThreadPool(8);
        for (Future<JsonNode> save : pool.invokeAll(saves)) {
            // get rethrows any failure inside a task as an ExecutionException, which fails the
            // test.
            save.get();
        }
        pool.shutdown();
        // 30 concurrent saves over 8 threads must yield 30 distinct menu_id values.
        assertEquals(30, jdbc.queryForObject("SELECT COUNT(DISTINCT menu_id) FROM menu WHERE name = ?", Integer.class, "par" + sfx));
    }

    private String menu(String name, int sort, String parent) throws Exception {
        // A null parent is passed through as a parentMenuId pair, which makes a top-level menu.
        data(backstage("menu/save", "name", name + sfx, "sort", sort, "parentMenuId", parent, "enabled", 1));
        return find(data(backstage("menu/findall")), "/menuName", name + sfx).get("menuId").asText();
    }

    private String auth(String name, String... menuIds) throws Exception {
        data(backstage("auth/save", "name", name + sfx, "enabled", 1, "menuIds", List.of(menuIds)));
        // Takes the first row of the page, relying on the suffixed name matching only the auth
        // just saved.
        return page("auth", name + sfx).get(0).get("authId").asText();
    }

    private String role(String name, String... authIds) throws Exception {
        data(backstage("role/save", "name", name + sfx, "enabled", 1, "authIds", List.of(authIds)));
        return page("role", name + sfx).get(0).get("roleId").asText();
    }

    private JsonNode page(String kind, String name) throws Exception {
        // The name filter is nested under "param", and only the first page of up to 10 rows is
        // read.
        return data(backstage(kind + "/paginglist", "pageNum", 1, "pageSize", 10, "param", Map.of("name", name))).get("content");
    }

    private JsonNode tree() throws Exception {
        return data(backstage("menu/tree")).get("nodes");
    }

    /**
     * The result is read from the JSON envelope through call, and the whole answer is added to the
     * failure text so that an unexpected code shows what came back.
     */
    private void refused(int code, String message, MockHttpServletRequestBuilder request) throws Exception {
        JsonNode answer = call(request);
        assertEquals(code, answer.get("code").asInt(), answer.toString());
        assertEquals(message, answer.get("message").asText());
    }

    /**
     * keyValues alternate key and value; for example backstage("menu/delete", "menuId", b) targets
     * /backstage/api/menu/delete with map("menuId", b).
     */
    private MockHttpServletRequestBuilder backstage(String path, Object... keyValues) throws Exception {
        return json("/backstage/api/" + path, map(keyValues));
    }
}
