/*
 * Builds the OpenAPI description bean with a fixed title and version, and one server URL put
 * together from the protocol, host_name and port properties.
 */
package ru.pelreren.qualitsandbox;

import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.info.Info;
import io.swagger.v3.oas.models.servers.Server;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SwaggerConfig {

    @Bean
    public OpenAPI customOpenAPI(@Value("${protocol}") String protocol,
                                 @Value("${host_name:}") String hostName,
                                 @Value("${port}") String port) {

        String url;
        if (StringUtils.isEmpty(port)) {
            url = String.format("%s://%s", protocol, hostName);
        } else {
            url = String.format("%s://%s:%s", protocol, hostName, port);
        }
        return new OpenAPI()
                .info(new Info().title("Sandbox Rest Api")
                        .version("1.0"))
                .addServersItem(new Server().url(url));
    }
}
