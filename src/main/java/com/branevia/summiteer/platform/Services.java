package com.branevia.summiteer.platform;

import java.util.ServiceLoader;

/** The one {@link Platform} of the loader this runs on, named in its jar's services file. */
public final class Services {

    public static final Platform PLATFORM = load();

    private Services() {
    }

    private static Platform load() {
        return ServiceLoader.load(Platform.class, Services.class.getClassLoader()).findFirst()
                .orElseThrow(() -> new IllegalStateException("No Summiteer platform: the loader's jar must name one in "
                        + "META-INF/services/" + Platform.class.getName()));
    }
}
