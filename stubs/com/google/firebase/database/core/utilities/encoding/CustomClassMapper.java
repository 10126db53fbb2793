// Stand-in for Firebase's CustomClassMapper: real work; Strings as is, maps into new objects' same-named public fields.
package com.google.firebase.database.core.utilities.encoding;

import com.google.firebase.database.DatabaseException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public class CustomClassMapper {
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        if (!(value instanceof Map)) {
            throw new DatabaseException("Can't convert " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            T object = type.getConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Field field;
                try {
                    field = type.getField(String.valueOf(entry.getKey()));
                } catch (NoSuchFieldException e) {
                    continue;
                }
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object v = entry.getValue();
                Class<?> t = field.getType();
                if (v instanceof Number && (t == int.class || t == Integer.class)) {
                    v = ((Number) v).intValue();
                } else if (v instanceof Number && (t == long.class || t == Long.class)) {
                    v = ((Number) v).longValue();
                } else if (v instanceof Number && (t == double.class || t == Double.class)) {
                    v = ((Number) v).doubleValue();
                }
                // Nested maps are not converted to the field's class, and setters are ignored;
                // Firebase recurses into nested classes and also uses public setters.
                field.set(object, v);
            }
            return object;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new DatabaseException("Can't convert to " + type.getName() + ": " + e);
        }
    }
}
