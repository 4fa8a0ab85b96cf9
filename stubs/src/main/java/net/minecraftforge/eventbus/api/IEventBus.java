// Stand-in for Forge's IEventBus: calls listeners by event type.
package net.minecraftforge.eventbus.api;

import java.io.Serializable;
import java.lang.invoke.SerializedLambda;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> owner = isClass ? (Class<?>) target : target.getClass();
        for (Method m : owner.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Type param = m.getGenericParameterTypes()[0];
            Class<?> filter = null;
            if (param instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
                filter = (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
            }
            Object instance = isClass ? null : target;
            listeners.add(new Listener(m.getParameterTypes()[0], filter, event -> {
                try {
                    m.invoke(instance, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
        listeners.add(new Listener(GenericEvent.class, genericClassFilter, event -> consumer.accept((T) event)));
    }

    /** Listens for the event type that the consumer's method takes, read from the method reference. */
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(TypedConsumer<T> consumer) {
        try {
            Method writeReplace = consumer.getClass().getDeclaredMethod("writeReplace");
            writeReplace.setAccessible(true);
            String type = ((SerializedLambda) writeReplace.invoke(consumer)).getInstantiatedMethodType();
            Class<?> eventType = Class.forName(type.substring(2, type.indexOf(';')).replace('/', '.'), false, consumer.getClass().getClassLoader());
            listeners.add(new Listener(eventType, null, event -> consumer.accept((T) event)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A consumer whose event type can be read back, as Forge reads it from any consumer. */
    public interface TypedConsumer<T> extends Consumer<T>, Serializable {
    }

    public boolean post(Event event) {
        // Listeners run in the order they were added, with no priorities. Forge orders them by
        // EventPriority.
        for (Listener l : new ArrayList<>(listeners)) {
            if (!l.type.isInstance(event)) continue;
            if (l.filter != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != l.filter)) continue;
            l.call.accept(event);
        }
        // Always false, as nothing here can cancel an event. Forge's post answers true when a
        // listener cancelled it.
        return false;
    }

    private static class Listener {
        final Class<?> type;
        final Class<?> filter;
        final Consumer<Object> call;

        Listener(Class<?> type, Class<?> filter, Consumer<Object> call) {
            this.type = type;
            this.filter = filter;
            this.call = call;
        }
    }
}
