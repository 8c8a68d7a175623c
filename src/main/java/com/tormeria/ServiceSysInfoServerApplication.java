/*
 * Starts the Spring Boot application. The class annotations turn on discovery-client registration,
 * circuit breakers and Feign client scanning, and main passes the command-line arguments straight
 * to SpringApplication.run.
 */
package com.tormeria;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.circuitbreaker.EnableCircuitBreaker;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;

@EnableDiscoveryClient
@SpringBootApplication
@EnableCircuitBreaker
@EnableFeignClients
public class ServiceSysInfoServerApplication {

    public static void main(String[] args) {
        SpringApplication.run(ServiceSysInfoServerApplication.class, args);
    }

}
