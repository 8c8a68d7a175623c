package com.tormeria.sysinfo.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Menus (/api/v1/menu), roles (/api/v1/role), hospital permissions and super admins (/api/v1/superadmin).
 */
@SpringBootTest
@AutoConfigureMockMvc
class RoleMenuAdminControllerTest {

    @Autowired
    private MockMvc mvc;

    private final String u = String.valueOf(System.nanoTime() % 1000000000L);

    private DocumentContext call(MockHttpServletRequestBuilder request, String... params) throws Exception {
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return JsonPath.parse(mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    private DocumentContext json(String url, Object body) throws Exception {
        return call(post(url).contentType(MediaType.APPLICATION_JSON).content(new ObjectMapper().writeValueAsString(body)));
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private void saveMenu(String accountType, String name, String parentId, String sort) throws Exception {
        DocumentContext saved = call(post("/api/v1/menu/save"), "accountType", accountType,
                "menuName", name, "parentId", parentId, "sort", sort, "menuUrl", "/" + name);
        assertEquals(200, (int) saved.read("$.code"));
    }

    private DocumentContext menus(String accountType) throws Exception {
        return call(get("/api/v1/menu/get_menu_info_list_by_account_type"), "accountType", accountType);
    }

    /** A role with the permission of menu 10 and of its child menu 11; returns the role's id. */
    private String role(String accountType, String name) throws Exception {
        json("/api/v1/role/save_role_menu_permission_info", map("roleName", name, "accountType", accountType,
                "menuPermissionsInfoEntityList", List.of(
                        map("menuId", 10, "parentId", 0, "menuName", "p", "isCheck", "1"),
                        map("menuId", 11, "parentId", 10, "menuName", "c", "isCheck", "1"))));
        List<Integer> ids = call(get("/api/v1/role/get_all_role_by_account_type"), "accountType", accountType)
                .read("$.data[?(@.roleName == '" + name + "')].id");
        return ids.get(0).toString();
    }

    private DocumentContext admin(String loginName, String roleId, String... hospitals) throws Exception {
        Object[] hospitalList = Arrays.stream(hospitals).map(h -> map("hospitalViewId", h, "hospitalName", h)).toArray();
        return json("/api/v1/superadmin/save_super_admin_user", map("loginName", loginName, "password", "pw",
                "name", "n" + loginName, "mobileNumber", "1" + u, "roleId", roleId, "hospitalPermissionsInfoEntityList", hospitalList));
    }

    private DocumentContext byLoginName(String loginName) throws Exception {
        return call(get("/api/v1/superadmin/getbyloginname"), "loginName", loginName);
    }

    private DocumentContext tree(String roleId) throws Exception {
        return call(get("/api/v1/role/get_menu_info_permission_by_role_id"), "roleId", roleId);
    }

    @Test
    void rolePermissionTreeUpdateAndPages() throws Exception {
        String type = "r" + u;
        String first = role(type, "ra" + u);
        String second = role(type, "rb" + u);
        assertEquals(2, (int) call(get("/api/v1/role/get_all_role_by_account_type"), "accountType", type).read("$.data.length()"));

        DocumentContext permissions = tree(first);
        assertEquals(List.of(10), permissions.read("$.data.menuPermissionsInfoEntityList[*].menuId"));
        assertEquals(List.of(11), permissions.read("$.data.menuPermissionsInfoEntityList[0].itemGroup[*].menuId"));

        json("/api/v1/role/update_menu_permission_info_by_role_id", map("id", first,
                "menuPermissionsInfoEntityList", List.of(map("menuId", 11, "isCheck", "0"))));
        assertEquals("0", tree(first).read("$.data.menuPermissionsInfoEntityList[0].itemGroup[0].isCheck"));
        assertEquals("1", tree(second).read("$.data.menuPermissionsInfoEntityList[0].itemGroup[0].isCheck"));

        DocumentContext page = call(get("/api/v1/role/get_all_role_page_by_search_param"),
                "accountType", type, "pageNum", "1", "pageSize", "1");
        assertEquals(2, (int) page.read("$.data.total"));
        assertEquals(List.of("ra" + u), page.read("$.data.list[*].roleName"));
        page = call(get("/api/v1/role/get_all_role_page_by_search_param"),
                "accountType", type, "name", "rb" + u, "pageNum", "1", "pageSize", "10");
        assertEquals(List.of("rb" + u), page.read("$.data.list[*].roleName"));
    }

    @Test
    void heldRoleIsKeptAndFreeRoleIsDeletedWithItsPermissions() throws Exception {
        String type = "d" + u;
        String held = role(type, "held" + u);
        String free = role(type, "free" + u);
        admin("dr" + u, held);

        DocumentContext refused = call(post("/api/v1/role/delete_role_info"), "roleId", held);
        assertEquals(500, (int) refused.read("$.code"));
        assertEquals("该角色已被账号使用，无法删除", refused.read("$.msg"));
        assertEquals(200, (int) call(post("/api/v1/role/delete_role_info"), "roleId", free).read("$.code"));
        assertEquals(List.of("held" + u),
                call(get("/api/v1/role/get_all_role_by_account_type"), "accountType", type).read("$.data[*].roleName"));
        assertEquals(0, (int) tree(free).read("$.data.menuPermissionsInfoEntityList.length()"));
    }

    @Test
    void superAdminSaveDetailsAndPermissions() throws Exception {
        String roleId = role("s" + u, "sr" + u);
        assertEquals(200, (int) admin("sa" + u, roleId, "h1", "h2").read("$.code"));
        DocumentContext duplicate = admin("sa" + u, roleId);
        assertEquals(500, (int) duplicate.read("$.code"));
        assertEquals("登录名已存在", duplicate.read("$.msg"));

        DocumentContext user = byLoginName("sa" + u);
        String accountViewId = user.read("$.data.accountViewId");
        DocumentContext details = call(get("/api/v1/superadmin/select_super_admin_detail_info"),
                "id", user.read("$.data.id").toString());
        assertEquals("sr" + u, details.read("$.data.roleName"));
        assertEquals(List.of(11), details.read("$.data.rolePermissionVo.menuPermissionsInfoEntityList[0].itemGroup[*].menuId"));
        assertEquals(List.of("h1", "h2"), details.read("$.data.rolePermissionVo.hospitalPermissionsVoList[*].hospitalName"));

        assertEquals(200, (int) json("/api/v1/hospital_permissions_info/save",
                map("accountViewId", accountViewId, "hospitalViewId", "h3", "hospitalName", "h3")).read("$.code"));
        DocumentContext all = call(get("/api/v1/role/get_all_permission_by_account_view_id"), "accountViewId", accountViewId);
        assertEquals(List.of("h1", "h2", "h3"), all.read("$.data.hospitalPermissionsVoList[*].hospitalViewId"));
        assertEquals(List.of(10), all.read("$.data.menuPermissionsInfoEntityList[*].menuId"));
        // unknown keys answer null data
        assertNull(call(get("/api/v1/superadmin/select_super_admin_detail_info"), "id", "-1").read("$.data"));
        assertNull(call(get("/api/v1/role/get_all_permission_by_account_view_id"), "accountViewId", "no" + u).read("$.data"));
    }

    @Test
    void superAdminUpdateAndPage() throws Exception {
        String type = "p" + u;
        admin("up" + u, role(type, "old" + u), "h1", "h2");
        String newRole = role(type, "new" + u);
        String id = byLoginName("up" + u).read("$.data.id").toString();

        assertEquals(200, (int) json("/api/v1/superadmin/update_super_admin_info_by_id", map("id", id, "name", "renamed" + u,
                "roleId", newRole, "hospitalPermissionsInfoEntityList", List.of(map("hospitalViewId", "h9", "hospitalName", "h9")))).read("$.code"));
        DocumentContext details = call(get("/api/v1/superadmin/select_super_admin_detail_info"), "id", id);
        assertEquals("renamed" + u, details.read("$.data.name"));
        assertEquals("new" + u, details.read("$.data.roleName"));
        assertEquals(List.of("h9"), details.read("$.data.rolePermissionVo.hospitalPermissionsVoList[*].hospitalName"));

        DocumentContext page = call(get("/api/v1/superadmin/get_super_admin_user_page_by_search_param"),
                "name", "renamed" + u, "pageNum", "1", "pageSize", "10");
        assertEquals(1, (int) page.read("$.data.total"));
        assertEquals(List.of("new" + u), page.read("$.data.list[*].roleName"));
    }

    @Test
    void superAdminDisableEnableVerifyResetPwdAndToken() throws Exception {
        admin("de" + u, null);
        String id = byLoginName("de" + u).read("$.data.id").toString();
        assertEquals(200, (int) call(post("/api/v1/superadmin/delete_super_admin"), "id", id).read("$.code"));
        assertEquals(-1, (int) byLoginName("de" + u).read("$.data.status"));
        assertEquals(200, (int) call(post("/api/v1/superadmin/enable_super_admin"), "id", id).read("$.code"));
        assertEquals(1, (int) byLoginName("de" + u).read("$.data.status"));

        assertEquals(200, (int) call(get("/api/v1/superadmin/verifyLoginName"), "loginName", "de" + u, "telephone", "1" + u).read("$.code"));
        assertEquals(500, (int) call(get("/api/v1/superadmin/verifyLoginName"), "loginName", "de" + u, "telephone", "2" + u).read("$.code"));

        assertEquals(200, (int) json("/api/v1/superadmin/resetPwd", map("loginName", "de" + u, "password", "new")).read("$.code"));
        assertEquals(500, (int) json("/api/v1/superadmin/resetPwd", map("loginName", "none" + u, "password", "new")).read("$.code"));
        assertEquals(200, (int) call(post("/api/v1/superadmin/savetoken"), "loginName", "de" + u, "token", "t" + u).read("$.code"));
        DocumentContext user = byLoginName("de" + u);
        assertEquals("new", user.read("$.data.password"));
        assertEquals("t" + u, user.read("$.data.token"));
    }

    @Test
    void menuSaveListUpdateAndDelete() throws Exception {
        String type = "m" + u;
        saveMenu(type, "a" + u, "0", "2");
        saveMenu(type, "b" + u, "0", "1");
        assertEquals(List.of("b" + u, "a" + u), menus(type).read("$.data[*].menuName"));

        Integer aId = menus(type).read("$.data[1].id");
        Integer bId = menus(type).read("$.data[0].id");
        assertEquals(200, (int) call(post("/api/v1/menu/update_menu_info"),
                "id", aId.toString(), "menuName", "a2" + u, "sort", "0").read("$.code"));
        assertEquals(200, (int) call(post("/api/v1/menu/delete_menu_info"),
                "id", bId.toString()).read("$.code"));
        DocumentContext after = menus(type);
        assertEquals(List.of("a2" + u), after.read("$.data[*].menuName"));
        assertEquals("/a" + u, after.read("$.data[0].menuUrl"));
    }

    @Test
    void superManagerMenusNestChildrenUnderTheirParent() throws Exception {
        saveMenu("1", "top" + u, "0", "1");
        List<Integer> ids = menus("1").read("$.data[?(@.menuName == 'top" + u + "')].id");
        saveMenu("1", "sub" + u, ids.get(0).toString(), "1");

        DocumentContext result = call(get("/api/v1/menu/get_web_super_manager_menu_info_list"));
        DocumentContext tree = JsonPath.parse((String) result.read("$.data"));
        assertEquals(List.of("sub" + u), tree.read("$[?(@.menuName == 'top" + u + "')].itemGroup[*].menuName"));
        assertEquals(List.of(), tree.read("$[?(@.menuName == 'sub" + u + "')]"));
    }
}
