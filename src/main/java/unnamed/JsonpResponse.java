/*
 * A runtime-visible annotation for types and methods. Because it carries @ResponseBody, Spring
 * treats the return value of an annotated handler as the response body.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.ResponseBody;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@ResponseBody //ResponseBody作用于方法上,目的是将方法的返回值以json或xml格式暴露在网页上。
public @interface JsonpResponse {
	// The callback name; it is "callback" unless a value is given.
	String callback() default "callback";
}
