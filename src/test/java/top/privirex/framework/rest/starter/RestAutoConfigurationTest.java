/*
 * Starts the whole application with MockMvc and replaces a bean carrying both annotations with a
 * Mockito mock. It then checks that a single GET to /x runs through that mock both as an
 * interceptor and as an argument resolver.
 */
package top.privirex.framework.rest.starter;

import static org.mockito.Mockito.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.bean.override.mockito.MockitoBean;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.*;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.HandlerInterceptor;

@SpringBootTest
@AutoConfigureMockMvc
class RestAutoConfigurationTest {

    /**
     * Both annotations sit on a single type, so one mock is found by both registration paths.
     */
    @Interceptor
    @Resolver
    interface Both extends HandlerInterceptor, HandlerMethodArgumentResolver {
    }

    @SpringBootApplication
    @RestController
    static class App {

        /**
         * The unannotated String parameter gives the mocked resolver an argument to resolve.
         */
        @GetMapping("/x")
        void x(String value) {
        }

    }

    @MockitoBean
    Both both;

    @Autowired
    MockMvc mvc;

    @Test
    void jobs() throws Exception {
        // preHandle must return true, or the handler never runs and no argument is resolved.
        when(both.preHandle(any(), any(), any())).thenReturn(true);
        // Claiming every parameter makes the mock handle value ahead of the default resolvers.
        when(both.supportsParameter(any())).thenReturn(true);
        mvc.perform(get("/x"));
        verify(both).preHandle(any(), any(), any());
        verify(both).resolveArgument(any(), any(), any(), any());
    }

}
