// Host client stand-in: selection setting.
package gg.squire.client.config;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class Selection {
    private final Object value;

    public Object selected(Class<?> type) {
        return type.isInstance(value) ? value : null;
    }
}
