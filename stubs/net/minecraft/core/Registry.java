// Stand-in of Registry.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;

public class Registry<T> extends LinkedHashMap<ResourceKey<T>, Holder<T>> {
	public void register(ResourceKey<T> key, T value) {
		put(key, new Holder<>(key, value));
	}
	public Stream<T> m_123024_() {
		return values().stream().map(Holder::m_203334_);
	}
	public Holder<T> m_246971_(ResourceKey<T> key) {
		// A missing key throws NoSuchElementException here, not the real registry's
		// IllegalStateException.
		return Optional.ofNullable(get(key)).orElseThrow();
	}
}
