/*
 * Starts the whole program on a fixed port and calls it through the Feign client
 * UserFeedbackClient, so requests cross real HTTP, JSON mapping and the client's fallback. The
 * discovery property maps the service-sysinfo name to the same port as server.port, so both values
 * must change together. The raised Hystrix timeout of 20 seconds applies to every command.
 */
package com.tormeria.sysinfo.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.UserFeedbackEntity;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The Feign clients against the program started on a real port.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "server.port=18080",
        "spring.cloud.discovery.client.simple.instances.service-sysinfo[0].uri=http://localhost:18080",
        "hystrix.command.default.execution.isolation.thread.timeoutInMilliseconds=20000"})
class ClientTest {

    @Autowired
    private UserFeedbackClient userFeedbackClient;

    @Test
    void writeThenReadBack() {
        UserFeedbackEntity feedback = new UserFeedbackEntity();
        // nanoTime makes the content unique, so the later anyMatch finds this run's row among rows
        // left from earlier runs.
        feedback.setContent("client test " + System.nanoTime());
        feedback.setContact("13800000000");
        assertEquals(ReturnCodeEnum.SUCCEED.getCode(), userFeedbackClient.add(feedback).getCode());
        ResultInfo<List<UserFeedbackEntity>> all = userFeedbackClient.get();
        assertEquals(ReturnCodeEnum.SUCCEED.getCode(), all.getCode());
        // The list holds all feedback, so the check looks for this row rather than counting rows.
        assertTrue(all.getData().stream().anyMatch(f -> feedback.getContent().equals(f.getContent())));
    }

    @Test
    void failedCallAnswersFallback() {
        // no body: the program answers 400, and the fallback factory answers instead of an exception
        ResultInfo<UserFeedbackEntity> answer = userFeedbackClient.add(null);
        assertEquals(ReturnCodeEnum.FAILURE.getCode(), answer.getCode());
        assertNull(answer.getData());
    }
}
