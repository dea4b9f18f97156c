// Stand-in for the media engine's DefaultExtractorsFactory (the engine fork is outside code): the file type order and the loader of extension extractors.
package com.bitmovin.media3.extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class DefaultExtractorsFactory {
    /** DEFAULT_EXTRACTOR_ORDER (file types) */
    public static final int[] f0 = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20};

    private DefaultExtractorsFactory() {
    }

    public static final class ExtensionLoader {
        private ExtensionLoader() {
        }

        /** Finds an extension extractor's constructor, null when the extension is not there. */
        public interface ConstructorSupplier {
            Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        }
    }
}
