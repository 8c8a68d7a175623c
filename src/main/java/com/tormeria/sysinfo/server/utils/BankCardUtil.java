/*
 * Checks a bank card against a remote service and names a card's bank from its leading digits.
 * Spring writes the configured host and app code into static fields through the two setters, so
 * verifyBankCard works only after the bean is created. verifyBankCard returns the raw response
 * text, which jsonToEntity can turn into a BankCardEntity.
 */
package com.tormeria.sysinfo.server.utils;

import com.alibaba.fastjson.JSON;
import com.tormeria.sysinfo.common.BankCardEntity;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @Description 银行卡校验
 */
@Component
public class BankCardUtil {

    private static final Logger log = LoggerFactory.getLogger(BankCardUtil.class);

    /**
     * Static, so the static methods can use them; each is null until its setter runs.
     */
    private static String host;
    private static String path="/bankAuthenticate4";
    private static String method="POST";
    private static String appcode;

    /**
     * Spring calls this setter when it creates the bean and passes the bankcard.appcode property,
     * which fills the static field.
     */
    @Value("${bankcard.appcode}")
    public void setAppcode(String pAppcode){
        appcode=pAppcode;
    }

    @Value("${bankcard.host}")
    public void setHost(String pHost){
        host=pHost;
    }

    /**
     * 卡号前缀(发卡行识别码) -> "银行·卡类型"
     */
    private static final Map<String, String> BANK_BINS = new HashMap<>();

    static {
        // Keys are the six-digit prefix that getDetailNameOfBank cuts from a card number.
        BANK_BINS.put("622202", "中国工商银行·借记卡");
        BANK_BINS.put("621226", "中国工商银行·借记卡");
        BANK_BINS.put("622848", "中国农业银行·借记卡");
        BANK_BINS.put("621700", "中国建设银行·借记卡");
        BANK_BINS.put("622700", "中国建设银行·借记卡");
        BANK_BINS.put("622588", "招商银行·借记卡");
        BANK_BINS.put("622575", "招商银行·信用卡");
        BANK_BINS.put("622260", "交通银行·借记卡");
    }

    /**
     * 功能描述: <br>
     * 〈根据卡号获取"银行·卡类型", 未匹配返回空字符串〉
     */
    public static String getDetailNameOfBank(String bankCardNo){
        // Only the first six characters are looked up; for example, "6225756663322156" gives
        // "622575", which maps to the 招商银行 credit card entry. A shorter number is looked up whole,
        // and an unknown prefix gives "". A null card number throws.
        return BANK_BINS.getOrDefault(bankCardNo.substring(0, Math.min(6, bankCardNo.length())), "");
    }

    /**
     * 功能描述: <br>
     * 〈银行卡校验〉
     * @Param: [bankCardEntity]
     * @Return: java.lang.String
     */
    public static String verifyBankCard(BankCardEntity bankCardEntity){
        log.info("==============开始进入银行卡校验==================");
        Map<String, String> headers = new HashMap<>();
        //最后在header中的格式(中间是英文空格)为Authorization:APPCODE <appcode>
        headers.put("Authorization", "APPCODE " + appcode);
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        // The query map stays empty, so the card data is sent only as form fields in the body.
        Map<String, String> querys = new HashMap<>();
        Map<String, String> bodys = new HashMap<>();
        bodys.put("ReturnBankInfo", "YES");
        bodys.put("cardNo",bankCardEntity.getCardNo());
        bodys.put("idNo",bankCardEntity.getIdNo());
        bodys.put("name",bankCardEntity.getName());
        bodys.put("phoneNo",bankCardEntity.getPhoneNo());
        try {
            HttpResponse response = HttpUtil.doPost(host, path, method, headers, querys, bodys);
            log.info("============校验完成====================");
            // The body is returned unparsed; pass it to jsonToEntity to get a BankCardEntity.
            String entityString = EntityUtils.toString(response.getEntity());
            System.out.println(entityString);
            return entityString;
        } catch (Exception e) {
            e.printStackTrace();
            log.info("============银行卡校验出错===================");
            return null;
        }
    }

    /**
     * 功能描述: <br>
     * 〈json字符串转实体类〉
     * @Param: [str]
     * @Return: com.tormeria.sysinfo.common.BankCardEntity
     */
    public static BankCardEntity jsonToEntity(String str){
        // fastjson fills BankCardEntity properties from the JSON keys with the same names.
        BankCardEntity bankCardEntity = JSON.parseObject(str,BankCardEntity.class);
        return bankCardEntity;
    }


    /**
     * Parses a sample response with jsonToEntity and prints the entity, without any network call.
     */
    public static void main(String[] args) {
        String str = "{\n" +
                "  \"name\": \"张三\",\n" +
                "  \"cardNo\": \"6225756663322156\",\n" +
                "  \"idNo\": \"34042158962596321\",\n" +
                "  \"phoneNo\": \"13699995555\",\n" +
                "  \"respMessage\": \"结果匹配\",\n" +
                "  \"respCode\": \"0000\",\n" +
                "  \"bankName\": \"招商银行\",\n" +
                "  \"bankKind\": \"招商银行信用卡\",\n" +
                "  \"bankType\": \"信用卡\",\n" +
                "  \"bankCode\": \"CMB\"\n" +
                "}";
        System.out.println(jsonToEntity(str));
    }
}
