/*
 * Offers two bank-card endpoints. One is a four-element verification that passes the posted card
 * entity to BankCardService. The other derives the bank name and card type from a card number
 * using BankCardUtil alone, without the service.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.BankCardEntity;
import com.tormeria.sysinfo.server.service.BankCardService;
import com.tormeria.sysinfo.server.utils.BankCardUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/bankcard")
@Api(tags = "银行卡四要素校验")
public class BankCardController extends BaseController {

    @Autowired
    private BankCardService bankCardService;

    @PostMapping("/verify")
    @ApiOperation("银行卡四要素校验")
    public ResultInfo<BankCardEntity> verify(@RequestBody BankCardEntity bankCardEntity) {
        return returnSucceed(bankCardService.auditId(bankCardEntity), ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @GetMapping("/getBankName")
    @ApiOperation("获取银行名称及卡类型")
    public ResultInfo<Map<String, String>> getBankName(@RequestParam("bankCardNo") String bankCardNo) {


        HashMap<String, String> result = new HashMap<>();

        // The card number is trimmed before matching. An empty string back from the util means no
        // bank matched, which the next check turns into a failure.
        String bankName = BankCardUtil.getDetailNameOfBank(bankCardNo.trim());

        if ("".equals(bankName)) {
            return returnFailure("未匹配到对应的银行卡信息");
        }
        // The util's text is expected in the form "bank·type", split on a middle dot. For "A·B",
        // index 0 becomes BankName "A" and index 1 becomes CardType "B". The split needs at least
        // one dot for index 1 to exist.
        String[] mapInfo = bankName.split("·");
        result.put("BankName", mapInfo[0]);
        result.put("CardType", mapInfo[1]);


        return returnSucceed(result, ReturnCodeEnum.SUCCEED.getDisplay());
    }
}
