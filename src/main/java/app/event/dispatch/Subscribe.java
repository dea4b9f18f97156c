/*
 * Runtime-retained annotation whose threadMode, sticky and priority values default to
 * ThreadMode.POSTING, false and 0.
 */
package app.event.dispatch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {


    ThreadMode threadMode() default ThreadMode.POSTING;


    boolean sticky() default false;


    int priority() default 0;
}
