/*
 * Reads a field's value by matching its declared type exactly, so callers can fetch an object
 * without knowing the field's name. Each overload taking only an instance delegates to the one
 * taking an explicit class. getDeclaredFields sees only fields declared on that class, not
 * inherited ones, so the explicit class matters when the field sits on a superclass.
 */
package me.gamma.quickcraft;

import java.lang.reflect.Field;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ReflectionUtils {
    /**
     * instance must be non-null, since getClass is called on it.
     */
    public static <T> T getObjectFromFirstField(final Object instance, final Class<T> type) {
        return getObjectFromFirstField(instance.getClass(), instance, type);
    }

    public static <T> T getObjectFromFirstField(final Class<?> clazz, final Object instance, final Class<T> type) {
        try {
            for (final Field field : clazz.getDeclaredFields()) {
                // Exact type equality: a field declared as a subtype or supertype of type does not
                // match. Which match counts as first follows the order getDeclaredFields returns,
                // and that order is not specified.
                if (field.getType() == type) {
                    field.setAccessible(true);
                    return (T) field.get(instance);
                }
            }
        } catch (final IllegalArgumentException | IllegalAccessException | ClassCastException e) {
            // A reflective failure returns null, the same as finding no match, so callers cannot
            // tell the two cases apart.
            return null;
        }
        return null;
    }

    public static <T> T getObjectFromField(final Object instance, final Class<T> type, int n) {
        return getObjectFromField(instance.getClass(), instance, type, n);
    }

    public static <T> T getObjectFromField(final Class<?> clazz, final Object instance, final Class<T> type, int n) {
        try {
            for (final Field field : clazz.getDeclaredFields()) {
                if (field.getType() == type) {
                    // n counts matches from zero. With n = 1 the first field of the type is
                    // skipped and the second is returned. A negative n never reaches zero, so the
                    // method returns null.
                    if (n-- == 0) {
                        field.setAccessible(true);
                        return (T) field.get(instance);
                    }
                }
            }
        } catch (final IllegalArgumentException | IllegalAccessException | ClassCastException e) {
            return null;
        }
        return null;
    }
}
