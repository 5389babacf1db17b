/*
 * Maps GET /iframe and its external and internal subpaths to three view names, iframe,
 * iframeExternal and iframeInternal, without adding model data.
 */
package ru.pelreren.qualitsandbox.web;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("iframe")
public class IframeController {

    @GetMapping
    public String index(final Model model) {
        return "iframe";
    }

    /**
     * The path resolves relative to the class mapping, giving /iframe/external.
     */
    @GetMapping("external")
    public String external(final Model model) {
        return "iframeExternal";
    }

    @GetMapping("internal")
    public String internal(final Model model) {
        return "iframeInternal";
    }

}
