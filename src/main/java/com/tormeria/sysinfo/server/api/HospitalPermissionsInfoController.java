/*
 * Accepts a JSON hospital permissions record at POST /api/v1/hospital_permissions_info/save and
 * passes it to HospitalPermissionsInfoService for saving.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.entity.HospitalPermissionsInfoEntity;
import com.tormeria.sysinfo.server.service.HospitalPermissionsInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/hospital_permissions_info")
public class HospitalPermissionsInfoController extends BaseController {

    @Autowired
    private HospitalPermissionsInfoService hospitalPermissionsInfoService;

    /**
     * Written without a leading slash; Spring still joins it to the class-level path, giving
     * /api/v1/hospital_permissions_info/save.
     */
    @PostMapping("save")
    public ResultInfo save(@RequestBody HospitalPermissionsInfoEntity hospitalPermissionsInfoEntity) {
        // The handler does not examine anything the save call returns. Success is reported once
        // the call completes without throwing, and the response carries no data.
        hospitalPermissionsInfoService.save(hospitalPermissionsInfoEntity);
        return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
    }

}
