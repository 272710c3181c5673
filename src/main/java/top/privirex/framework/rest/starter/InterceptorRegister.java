/*
 * Bundles a HandlerInterceptor with its path patterns and order value; Lombok generates the
 * accessors and an all-arguments constructor.
 */
package top.privirex.framework.rest.starter;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 拦截器注册对象
 */
@AllArgsConstructor
@Data
public class InterceptorRegister {

    private int order;

    private String[] path;

    private HandlerInterceptor handler;

}
