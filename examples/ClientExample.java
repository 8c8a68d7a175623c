// Example: the Feign clients of com.tormeria.sysinfo.client, with their fallback factories, calling the running program.

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.sysinfo.client.SysinfoRegionClient;
import com.tormeria.sysinfo.client.UserFeedbackClient;
import com.tormeria.sysinfo.common.UserFeedbackEntity;

import java.util.List;
import java.util.stream.Collectors;

import org.mybatis.spring.boot.autoconfigure.MybatisAutoConfiguration;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Writes a feedback through UserFeedbackClient, reads it back and asks SysinfoRegionClient for the provinces.
 * With the program stopped, each call prints its fallback answer.
 */
@Configuration(proxyBeanMethods = false)
@EnableAutoConfiguration(exclude = {DataSourceAutoConfiguration.class, MybatisAutoConfiguration.class})
@EnableFeignClients(basePackages = "com.tormeria.sysinfo.client")
@ComponentScan("com.tormeria.sysinfo.client.erro")
public class ClientExample {

    // Starts a non-web Spring context holding the Feign clients and the fallback classes from the
    // scanned package, makes three calls and prints each answer; the context closes when the try
    // block ends.
    public static void main(String[] args) {
        // These properties make the context read client-example files, let a later bean definition
        // replace one of the same name, and resolve the service id service-sysinfo to one local
        // instance through simple discovery. They also turn on Hystrix, so failed calls, or calls
        // over 10000 ms, get the fallback answer.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(ClientExample.class)
                .web(WebApplicationType.NONE)
                .properties("spring.config.name=client-example",
                        "spring.main.allow-bean-definition-overriding=true",
                        "spring.cloud.loadbalancer.ribbon.enabled=false",
                        "spring.cloud.discovery.client.simple.instances.service-sysinfo[0].uri=http://localhost:8080",
                        "feign.hystrix.enabled=true",
                        "hystrix.command.default.execution.isolation.thread.timeoutInMilliseconds=10000")
                .run(args)) {
            UserFeedbackClient feedbackClient = context.getBean(UserFeedbackClient.class);
            UserFeedbackEntity feedback = new UserFeedbackEntity();
            // The timestamp makes the content unique, so the filter below finds this row among all
            // stored feedback.
            feedback.setContent("feedback from the client example " + System.currentTimeMillis());
            feedback.setContact("13800000000");
            print("feedback/add", feedbackClient.add(feedback));

            ResultInfo<List<UserFeedbackEntity>> all = feedbackClient.get();
            // Data is null when the answer has none, as in a failure result, so filtering is
            // skipped and null is printed.
            if (all.getData() != null) {
                // Keeps only rows whose content equals the one just sent; if add failed, the list
                // ends up empty.
                all.setData(all.getData().stream().filter(f -> feedback.getContent().equals(f.getContent()))
                        .collect(Collectors.toList()));
            }
            print("feedback/get (the row read back)", all);
            print("region/province", context.getBean(SysinfoRegionClient.class).province());
        }
    }

    // Data is printed through its toString, which Lombok generates for the entity classes.
    private static void print(String call, ResultInfo<?> answer) {
        System.out.println(call + " -> code " + answer.getCode() + ", msg " + answer.getMsg() + ", data " + answer.getData());
    }
}
