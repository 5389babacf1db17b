/*
 * Starts the Spring Boot application and registers a SessionData bean scoped to the HTTP session,
 * so each client works with its own copy.
 */
package ru.pelreren.qualitsandbox;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.context.annotation.SessionScope;

/**
 * Точка входа приложения
 */
@SpringBootApplication
public class QualitSandboxApplication {

    public static void main(String[] args) {
        SpringApplication.run(QualitSandboxApplication.class, args);
    }

    /**
     * Данные своей HTTP-сессии у каждого клиента
     */
    @Bean
    @SessionScope
    public SessionData sessionData() {
        // Spring calls this once per HTTP session, when the bean is first used there; later
        // requests in that session get the same object.
        return new SessionData();
    }

}
