package top.privirex.framework.rest.starter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 拦截器
 *
 * @see org.springframework.web.servlet.HandlerInterceptor
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Interceptor {

    // 拦截路径
    String[] value() default {"/**"};

    // 顺序
    int order() default 0;

}
