/*
 * Exercises menus, roles with their menu permissions, hospital permissions and super admin
 * accounts through their endpoints. Each test builds an account type or login name from the
 * per-instance suffix u, so the lists it reads hold only its own rows. The role helper wires a
 * two-level permission tree of menu 10 with child 11, which later checks expect. Most calls send
 * form parameters; saving roles and super admins sends JSON built with map.
 */
package com.tormeria.sysinfo.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.sysinfo.server.ApiTest;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Menus (/api/v1/menu), roles (/api/v1/role), hospital permissions and super admins (/api/v1/superadmin).
 */
class RoleMenuAdminControllerTest extends ApiTest {

    /**
     * Up to nine digits of nanoTime. JUnit makes a new instance per test method, so each test gets
     * its own suffix, and the mobile number "1" + u has at most ten digits.
     */
    private final String u = String.valueOf(System.nanoTime() % 1000000000L);

    private void saveMenu(String accountType, String name, String parentId, String sort) throws Exception {
        // menuUrl is derived from the name, so a later check can tell that updating a menu left
        // its url untouched.
        data(post("/api/v1/menu/save").param("accountType", accountType).param("menuName", name)
                .param("parentId", parentId).param("sort", sort).param("menuUrl", "/" + name));
    }

    private JsonNode menus(String accountType) throws Exception {
        return data(get("/api/v1/menu/get_menu_info_list_by_account_type").param("accountType", accountType));
    }

    private JsonNode roles(String accountType) throws Exception {
        return data(get("/api/v1/role/get_all_role_by_account_type").param("accountType", accountType));
    }

    /** A role with the permission of menu 10 and of its child menu 11; returns the role's id. */
    private String role(String accountType, String name) throws Exception {
        data(json("/api/v1/role/save_role_menu_permission_info", map("roleName", name, "accountType", accountType,
                "menuPermissionsInfoEntityList", List.of(
                        map("menuId", 10, "parentId", 0, "menuName", "p", "isCheck", "1"),
                        map("menuId", 11, "parentId", 10, "menuName", "c", "isCheck", "1")))));
        // The role's id is found by its unique name in the account type's role list.
        return find(roles(accountType), "/roleName", name).get("id").asText();
    }

    private MockHttpServletRequestBuilder admin(String loginName, String roleId, String... hospitals) throws Exception {
        // Each hospital name doubles as its view id; with no names, the list is empty.
        Object[] hospitalList = Arrays.stream(hospitals).map(h -> map("hospitalViewId", h, "hospitalName", h)).toArray();
        // map is used because roleId may be null, as in the disable test, and Map.of rejects null
        // values.
        return json("/api/v1/superadmin/save_super_admin_user", map("loginName", loginName, "password", "pw",
                "name", "n" + loginName, "mobileNumber", "1" + u, "roleId", roleId, "hospitalPermissionsInfoEntityList", hospitalList));
    }

    private JsonNode byLoginName(String loginName) throws Exception {
        return data(get("/api/v1/superadmin/getbyloginname").param("loginName", loginName));
    }

    private JsonNode details(String id) throws Exception {
        return data(get("/api/v1/superadmin/select_super_admin_detail_info").param("id", id));
    }

    private JsonNode tree(String roleId) throws Exception {
        // The permission tree lists top-level menus, with their children under itemGroup.
        return data(get("/api/v1/role/get_menu_info_permission_by_role_id").param("roleId", roleId))
                .get("menuPermissionsInfoEntityList");
    }

    @Test
    void rolePermissionTreeUpdateAndPages() throws Exception {
        String type = "r" + u;
        String first = role(type, "ra" + u);
        String second = role(type, "rb" + u);
        // Roles of the type come back in the order they were saved.
        assertEquals(List.of("ra" + u, "rb" + u), values(roles(type), "/roleName"));

        JsonNode permissions = tree(first);
        assertEquals(List.of("10"), values(permissions, "/menuId"));
        // Menu 11 sits under menu 10 because its parentId is 10.
        assertEquals(List.of("11"), values(permissions.at("/0/itemGroup"), "/menuId"));

        // Only menu 11 of the first role is unchecked; the second role's tree stays checked, so
        // permissions are kept per role.
        data(json("/api/v1/role/update_menu_permission_info_by_role_id", map("id", first,
                "menuPermissionsInfoEntityList", List.of(map("menuId", 11, "isCheck", "0")))));
        assertEquals("0", tree(first).at("/0/itemGroup/0/isCheck").asText());
        assertEquals("1", tree(second).at("/0/itemGroup/0/isCheck").asText());

        // The page search filters by account type and role name, and only the second role matches.
        JsonNode page = data(get("/api/v1/role/get_all_role_page_by_search_param").param("accountType", type)
                .param("name", "rb" + u).param("pageNum", "1").param("pageSize", "10"));
        assertEquals(List.of("rb" + u), values(page.get("list"), "/roleName"));
    }

    @Test
    void heldRoleIsKeptAndFreeRoleIsDeletedWithItsPermissions() throws Exception {
        String type = "d" + u;
        String held = role(type, "held" + u);
        String free = role(type, "free" + u);
        // Saving an admin with the held role puts that role in use.
        data(admin("dr" + u, held));

        // A role that an account uses is refused with code 500 and a message, and it stays in the
        // list.
        JsonNode refused = call(post("/api/v1/role/delete_role_info").param("roleId", held));
        assertEquals(500, refused.get("code").asInt());
        assertEquals("该角色已被账号使用，无法删除", refused.get("msg").asText());
        data(post("/api/v1/role/delete_role_info").param("roleId", free));
        assertEquals(List.of("held" + u), values(roles(type), "/roleName"));
        // Deleting a free role also removes its permissions, so its tree is empty.
        assertEquals(0, tree(free).size());
    }

    @Test
    void superAdminSaveUpdateDetailsAndPermissions() throws Exception {
        String type = "s" + u;
        String roleId = role(type, "sr" + u);
        data(admin("sa" + u, roleId, "h1", "h2"));
        // A second save with the same login name is refused with code 500.
        JsonNode duplicate = call(admin("sa" + u, roleId));
        assertEquals(500, duplicate.get("code").asInt());
        assertEquals("登录名已存在", duplicate.get("msg").asText());

        JsonNode user = byLoginName("sa" + u);
        String id = user.get("id").asText(), accountViewId = user.get("accountViewId").asText();
        JsonNode details = details(id);
        assertEquals("sr" + u, details.get("roleName").asText());
        // Details carry the role name, the role's permission tree and the hospitals in the order
        // they were saved.
        assertEquals(List.of("11"), values(details.at("/rolePermissionVo/menuPermissionsInfoEntityList/0/itemGroup"), "/menuId"));
        assertEquals(List.of("h1", "h2"), values(details.at("/rolePermissionVo/hospitalPermissionsVoList"), "/hospitalName"));

        // Adding a hospital permission for the account's view id appends to its list.
        data(json("/api/v1/hospital_permissions_info/save", map("accountViewId", accountViewId, "hospitalViewId", "h3", "hospitalName", "h3")));
        JsonNode all = data(get("/api/v1/role/get_all_permission_by_account_view_id").param("accountViewId", accountViewId));
        assertEquals(List.of("h1", "h2", "h3"), values(all.get("hospitalPermissionsVoList"), "/hospitalViewId"));
        // Only top-level menu 10 appears at the top of the combined permission list.
        assertEquals(List.of("10"), values(all.get("menuPermissionsInfoEntityList"), "/menuId"));

        String newRole = role(type, "new" + u);
        // The update replaces the role and the whole hospital list, so only h9 remains.
        data(json("/api/v1/superadmin/update_super_admin_info_by_id", map("id", id, "name", "renamed" + u,
                "roleId", newRole, "hospitalPermissionsInfoEntityList", List.of(map("hospitalViewId", "h9", "hospitalName", "h9")))));
        details = details(id);
        assertEquals("renamed" + u, details.get("name").asText());
        assertEquals("new" + u, details.get("roleName").asText());
        assertEquals(List.of("h9"), values(details.at("/rolePermissionVo/hospitalPermissionsVoList"), "/hospitalName"));
        JsonNode page = data(get("/api/v1/superadmin/get_super_admin_user_page_by_search_param").param("name", "renamed" + u)
                .param("pageNum", "1").param("pageSize", "10"));
        // A page search by the new name shows the new role's name, so the list reflects the
        // current role.
        assertEquals(List.of("new" + u), values(page.get("list"), "/roleName"));

        // unknown keys answer null data
        assertTrue(details("-1").isNull());
        assertTrue(data(get("/api/v1/role/get_all_permission_by_account_view_id").param("accountViewId", "no" + u)).isNull());
    }

    @Test
    void superAdminDisableEnableVerifyResetPwdAndToken() throws Exception {
        // A null role id is accepted on save.
        data(admin("de" + u, null));
        String id = byLoginName("de" + u).get("id").asText();
        // delete_super_admin sets status to -1 and keeps the row; enable sets it back to 1.
        data(post("/api/v1/superadmin/delete_super_admin").param("id", id));
        assertEquals(-1, byLoginName("de" + u).get("status").asInt());
        data(post("/api/v1/superadmin/enable_super_admin").param("id", id));
        assertEquals(1, byLoginName("de" + u).get("status").asInt());

        // verifyLoginName passes when the telephone matches the saved mobile number "1" + u, and
        // answers 500 otherwise.
        data(get("/api/v1/superadmin/verifyLoginName").param("loginName", "de" + u).param("telephone", "1" + u));
        assertEquals(500, code(get("/api/v1/superadmin/verifyLoginName").param("loginName", "de" + u).param("telephone", "2" + u)));

        // resetPwd stores the given password, which the read-back below sees as sent, and refuses
        // an unknown login name with 500.
        data(json("/api/v1/superadmin/resetPwd", map("loginName", "de" + u, "password", "new")));
        assertEquals(500, code(json("/api/v1/superadmin/resetPwd", map("loginName", "none" + u, "password", "new"))));
        // savetoken stores the token on the account, which is then read back by login name.
        data(post("/api/v1/superadmin/savetoken").param("loginName", "de" + u).param("token", "t" + u));
        JsonNode user = byLoginName("de" + u);
        assertEquals("new", user.get("password").asText());
        assertEquals("t" + u, user.get("token").asText());
    }

    @Test
    void menuSaveListUpdateAndDelete() throws Exception {
        String type = "m" + u;
        saveMenu(type, "a" + u, "0", "2");
        saveMenu(type, "b" + u, "0", "1");
        JsonNode menus = menus(type);
        // Menus come back ordered by sort, so b with sort 1 precedes a with sort 2.
        assertEquals(List.of("b" + u, "a" + u), values(menus, "/menuName"));

        // Index 1 is a, which is renamed and given sort 0; b, at index 0, is then deleted.
        data(post("/api/v1/menu/update_menu_info").param("id", menus.at("/1/id").asText())
                .param("menuName", "a2" + u).param("sort", "0"));
        data(post("/api/v1/menu/delete_menu_info").param("id", menus.at("/0/id").asText()));
        JsonNode after = menus(type);
        assertEquals(List.of("a2" + u), values(after, "/menuName"));
        // menuUrl was not sent in the update, so it keeps its saved value.
        assertEquals("/a" + u, after.at("/0/menuUrl").asText());
    }

    @Test
    void superManagerMenusNestChildrenUnderTheirParent() throws Exception {
        // Account type 1 is shared with other rows, so menus are found by their unique names
        // rather than by position.
        saveMenu("1", "top" + u, "0", "1");
        saveMenu("1", "sub" + u, find(menus("1"), "/menuName", "top" + u).get("id").asText(), "1");

        // The tree comes back as a JSON string inside data, so it is parsed a second time.
        JsonNode tree = om.readTree(data(get("/api/v1/menu/get_web_super_manager_menu_info_list")).asText());
        assertEquals(List.of("sub" + u), values(find(tree, "/menuName", "top" + u).get("itemGroup"), "/menuName"));
        // A child appears in its parent's itemGroup and not at the top level.
        assertNull(find(tree, "/menuName", "sub" + u));
    }
}
