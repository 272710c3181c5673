/*
 * Spring MVC configuration, active when privirex.rest.enabled is missing or not false, that adds
 * interceptors, argument resolvers and CORS mappings taken from the application context and from
 * RestProperties. Interceptors come from beans annotated with Interceptor, whose path patterns and
 * order are read from the annotation, and from InterceptorRegister beans. Resolvers come from
 * beans annotated with Resolver. CORS mappings come from a path-keyed map in the properties.
 * Spring calls each callback once while building its MVC setup.
 */
package top.privirex.framework.rest.starter;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.*;

/**
 * rest自动配置类
 */
@AutoConfiguration
@ConditionalOnProperty(name = "privirex.rest.enabled", matchIfMissing = true)
@EnableConfigurationProperties(RestProperties.class)
@RequiredArgsConstructor
public class RestAutoConfiguration implements WebMvcConfigurer {

    private final ApplicationContext context;

    private final RestProperties properties;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Each annotated bean is cast to HandlerInterceptor, so a bean that does not implement it
        // fails with ClassCastException.
        context.getBeansWithAnnotation(Interceptor.class).forEach((name, bean) -> {
            Interceptor interceptor = context.findAnnotationOnBean(name, Interceptor.class);
            registry.addInterceptor((HandlerInterceptor) bean).addPathPatterns(interceptor.value())
                    .order(interceptor.order());
        });
        // InterceptorRegister beans give handler, path and order in code rather than through an
        // annotation.
        context.getBeansOfType(InterceptorRegister.class).values().forEach(register -> registry
                .addInterceptor(register.getHandler()).addPathPatterns(register.getPath()).order(register.getOrder()));
    }

    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
        // Each bean annotated with Resolver must implement HandlerMethodArgumentResolver for this
        // cast to succeed.
        context.getBeansWithAnnotation(Resolver.class).values()
                .forEach(bean -> resolvers.add((HandlerMethodArgumentResolver) bean));
    }

    @Override
    public void addCorsMappings(CorsRegistry registry) {
        // A missing cors map adds no mappings, and entries with enabled false are skipped.
        if (properties.getCors() != null) {
            properties.getCors().forEach((path, cors) -> {
                if (cors.isEnabled()) {
                    // Each setting is split on commas without trimming, so "GET,POST" gives
                    // ["GET","POST"] while "GET, POST" keeps " POST" with its leading space.
                    registry.addMapping(path).allowedMethods(cors.getAllowedMethods().split(","))
                            .allowedOrigins(cors.getAllowedOrigins().split(","))
                            .allowedHeaders(cors.getAllowedHeaders().split(","));
                }
            });
        }
    }

}
