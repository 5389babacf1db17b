/*
 * Lists the XSD files found one directory below static/schema on the classpath, grouped by that
 * directory's name. Each group becomes a NameSpace whose Schema entries hold the file name and a
 * relative URL built from the directory and the file name.
 */
package ru.pelreren.qualitsandbox.service;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;

import ru.pelreren.qualitsandbox.dto.NameSpace;
import ru.pelreren.qualitsandbox.dto.Schema;

@Service
@RequiredArgsConstructor
public class SchemaService {

    private static final Logger log = LoggerFactory.getLogger(SchemaService.class);
    private final ApplicationContext applicationContext;

    public List<NameSpace> getNameSpaces() {
        Resource[] resources;

        try {
            // The wildcard pattern matches only files exactly one directory deep. A lookup failure
            // gives an empty list instead of an error.
            resources = applicationContext.getResources("classpath:static/schema/*/*.xsd");
        } catch (IOException e) {
            return Collections.emptyList();
        }

        // The separator class accepts a backslash, a pipe or a slash, so both Windows and Unix
        // path descriptions match. The greedy group captures up to the last separator before the
        // file, and the trailing .* absorbs any text after the extension.
        Pattern pattern = Pattern.compile(".*static[\\\\|/]schema[\\\\|/](.*)[\\\\|/].*\\.xsd.*");

        return Arrays.stream(resources)
                .map(r -> {
                    Matcher matcher = pattern.matcher(r.getDescription());
                    // For a description ending in static/schema/orders/order.xsd] the group is
                    // orders, which gives the name order.xsd and the URL schema/orders/order.xsd.
                    return matcher.matches() ? Pair.of(matcher.group(1), r) : null;
                })
                .collect(Collectors.groupingBy(Pair::getKey))
                .entrySet()
                .stream()
                .map(entry -> {
                    NameSpace nameSpace = new NameSpace();
                    nameSpace.setName(entry.getKey());
                    nameSpace.setSchemas(entry.getValue().stream()
                            .map(pair -> {
                                Schema schema = new Schema();
                                schema.setName(pair.getValue().getFilename());
                                schema.setUrl(String.format("schema/%s/%s", pair.getKey(), pair.getValue().getFilename()));
                                return schema;
                            })
                            .collect(Collectors.toList()));
                    return nameSpace;
                })
                .collect(Collectors.toList());
    }
}
