/*
 * Base class for the server's API tests. It loads one Spring context with MockMvc, and its helpers
 * build requests, run them, demand HTTP 200 and parse the JSON answer. Success or failure of the
 * business call is read from the answer's code field: data expects 200 there, while code returns
 * the value for tests that expect an error such as 500.
 */
package com.tormeria.sysinfo.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Calls the program's HTTP API through MockMvc and reads its JSON answers (ResultInfo and BaseResponse alike).
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class ApiTest {

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected ObjectMapper om;

    protected JsonNode call(MockHttpServletRequestBuilder request) throws Exception {
        // Every answer must be HTTP 200, error answers included. The body is read as UTF-8
        // explicitly, so non-ASCII text decodes whatever charset the response declares.
        return om.readTree(mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8));
    }

    protected int code(MockHttpServletRequestBuilder request) throws Exception {
        return call(request).path("code").asInt();
    }

    /** The answer's data, once its code says success. */
    protected JsonNode data(MockHttpServletRequestBuilder request) throws Exception {
        JsonNode answer = call(request);
        // The whole answer is the assertion message, so a failed call shows its text.
        assertEquals(200, answer.path("code").asInt(), answer.toString());
        // path gives a missing node rather than null when data is absent, while JSON null data
        // comes back as a null node, which tests check with isNull.
        return answer.path("data");
    }

    protected MockHttpServletRequestBuilder json(String url, Object body) throws Exception {
        return post(url).contentType(MediaType.APPLICATION_JSON).content(om.writeValueAsString(body));
    }

    /**
     * Takes key, value pairs in turn. An odd count throws ArrayIndexOutOfBoundsException and a
     * non-String key throws ClassCastException. HashMap accepts null values, unlike Map.of, and
     * keeps no key order.
     */
    protected static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** The first node of the list whose value at the JSON pointer is the given one, or null. */
    protected static JsonNode find(JsonNode list, String pointer, String value) {
        for (JsonNode node : list) {
            // A missing pointer reads as an empty string, so it never matches a non-empty value;
            // value itself must be non-null.
            if (value.equals(node.at(pointer).asText())) {
                return node;
            }
        }
        return null;
    }

    protected static List<String> values(JsonNode list, String pointer) {
        List<String> values = new ArrayList<>();
        // Keeps the list's order, so tests can compare the result against an ordered List.
        list.forEach(node -> values.add(node.at(pointer).asText()));
        return values;
    }
}
