/*
 * Checks that ModelLoaderRegistry picks a registered MultiModelLoader by the data's class,
 * rewinding a ByteBuffer and handing back other data unchanged, and that the default loader has no
 * data class.
 */
package image.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;

/** Glide's rewinder registry as the app folds it: ModelLoaderRegistry with MultiModelLoader's kinds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ModelLoaderRegistryTest {

    @Test
    public void theRegistryBuildsWithTheFirstLoaderThatHandlesTheData() {
        ModelLoaderRegistry registry = new ModelLoaderRegistry();
        registry.register(new MultiModelLoader(1));
        registry.register(new MultiModelLoader(2));
        // A direct buffer's class is a subclass of ByteBuffer: the ByteBuffer loader handles it.
        ByteBuffer buffer = ByteBuffer.allocateDirect(4);
        // Position 3 of capacity 4 makes the rewind visible: the later check for position 0 holds
        // only if the built rewinder reset it.
        buffer.position(3);

        assertSame(buffer, registry.build(buffer).rewindAndGet());
        assertEquals(0, buffer.position());
        String unhandled = "model";
        // A String matches no registered loader's data class, yet the registry still builds a
        // rewinder, and it returns the same object.
        assertSame(unhandled, registry.build(unhandled).rewindAndGet());
    }

    @Test
    public void theDefaultLoaderHasNoDataClassAndAWrongDataFailsAtTheCast() {
        assertThrows(UnsupportedOperationException.class, ModelLoaderRegistry.DEFAULT_LOADER::getDataClass);
        assertEquals(ByteBuffer.class, new MultiModelLoader(2).getDataClass());
        // A String handed to the ByteBuffer loader fails with ClassCastException once build casts
        // it.
        assertThrows(ClassCastException.class, () -> new MultiModelLoader(2).build("not a buffer"));
    }
}
