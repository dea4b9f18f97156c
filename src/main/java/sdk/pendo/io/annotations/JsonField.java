package sdk.pendo.io.annotations;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON key of a response model's field. {@link #GSON} reads models by these keys; a field
 * without the annotation is read under its own name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {
    String value();

    FieldNamingStrategy NAMING = field -> {
        JsonField key = field.getAnnotation(JsonField.class);
        // Falls back to the Java field name, so an unannotated field maps under its own name.
        return key != null ? key.value() : field.getName();
    };

    /**
     * Built once and shared; a Gson instance is thread-safe, so concurrent reads may use it.
     */
    Gson GSON = new GsonBuilder().setFieldNamingStrategy(NAMING).create();
}
