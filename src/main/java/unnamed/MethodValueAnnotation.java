/*
 * A method annotation kept at runtime so reflection can read its single string value.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodValueAnnotation {

    // Defaults to an empty string when no value is given.
    String value() default "" ;
}
