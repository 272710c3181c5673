package top.privirex.framework.rest.starter;

import java.util.Map;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * rest配置类
 */
@Data
@ConfigurationProperties(prefix = "privirex.rest")
public class RestProperties {

    /**
     * 是否启用Rest模块
     */
    private boolean enabled = true;

    /**
     * Keyed by name, so each entry carries its own settings; null when nothing is configured under
     * privirex.rest.cors.
     */
    private Map<String, CORS> cors;

    /**
     * Every field defaults to enabled with "*", so an entry left empty allows any method, origin
     * and header.
     */
    @Data
    public static class CORS {

        /**
         * 是否允许跨域访问
         */
        private boolean enabled = true;

        /**
         * 允许的方法
         */
        private String allowedMethods = "*";

        /**
         * 允许的域
         */
        private String allowedOrigins = "*";

        /**
         * 允许的请求头
         */
        private String allowedHeaders = "*";

    }

}
