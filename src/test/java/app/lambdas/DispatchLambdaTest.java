/*
 * Checks DispatchLambda by building one from a captured value and a kind number, invoking it on a
 * single argument, and asserting either the result or the change it makes to objects the test
 * owns. Some kinds turn their argument into a string or value. One kind completes a completion
 * held two objects deep, and one adds elements to a descriptor builder. One kind returns the
 * serializer it captured.
 */
package app.lambdas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bitmovin.player.core.l1.c;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import kotlin.ranges.IntRange;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** DispatchLambda's kinds applied to arguments of the test's own. */
public class DispatchLambdaTest {

    /**
     * Builds a fresh DispatchLambda for every call, so state can carry over between calls only
     * through the captured object.
     */
    private static Object apply(Object captured, int kind, Object argument) {
        return new DispatchLambda(captured, kind).invoke(argument);
    }

    /** A shape the polymorphic descriptor is named after. */
    interface Shape {
    }

    @Test
    public void kindsTransformTheirArgumentOrForwardIt() {
        // Kind 16 puts the captured string in front of the argument: "> " plus "line" gives ">
        // line".
        assertEquals("> line", apply("> ", 16, "line"));
        // Kind 17 slices the captured string by an inclusive range: IntRange(1, 3) on "hello"
        // takes indices 1, 2 and 3, giving "ell".
        assertEquals("ell", apply("hello", 17, new IntRange(1, 3)));
        List<Object> self = new ArrayList<>();
        // Kind 12 renders one element of the captured collection. The collection itself prints as
        // "(this Collection)" rather than recursing into its own contents, and any other value
        // becomes its string, so 7 gives "7".
        assertEquals("(this Collection)", apply(self, 12, self));
        assertEquals("7", apply(self, 12, 7));
        // Kind 14 calls the captured Function0 and takes no notice of its argument, which is why
        // null is passed.
        assertEquals("made", apply((kotlin.jvm.functions.Function0<Object>) () -> "made", 14, null));

        // kind 4: each step goes to the listener; at 100 the listener hears the end and the finish task runs
        List<String> heard = new ArrayList<>();
        c progress = new c(new c.Listener() {
            @Override
            public void z(float value) {
                heard.add("progress " + value);
            }

            @Override
            public void d() {
                heard.add("finished");
            }
        }, () -> heard.add("finish task"));
        // The step arrives as an int but the listener receives a float, hence "progress 40.0" in
        // the list below.
        apply(progress, 4, 40);
        apply(progress, 4, 100);
        assertEquals(Arrays.asList("progress 40.0", "progress 100.0", "finished", "finish task"), heard);
    }

    @Test
    public void aCancellationCompletesItsCompletionOnce() {
        // A one-element array lets the lambda count calls, since it cannot assign to a plain local
        // int.
        int[] told = {0};
        xd.r_2 completion = new xd.r_2(done -> told[0]++);
        // e starts non-null so the test can see the cancellation set it back to null.
        completion.e = "pending";
        ab.c inner = new ab.c();
        inner.f = completion;
        ab.c outer = new ab.c();
        outer.f = inner;
        // The completion sits two holders deep: outer.f holds inner, and inner.f holds the
        // completion.
        DispatchLambda onCancel = new DispatchLambda(outer, 19);
        onCancel.invoke((Object) new java.util.concurrent.CancellationException());
        // The second cancellation must not reach the callback again, so told stays at 1.
        onCancel.invoke((Object) new java.util.concurrent.CancellationException());
        assertEquals(1, told[0]);
        assertTrue(completion.c);
        assertEquals(null, completion.e);
    }

    @Test
    public void typeProjectionsRenderAsKotlinWritesThem() {
        // The int type is non-nullable (the last argument is false), and the strings below show it
        // as java.lang.Integer.
        KType intType = new TypeReference(Reflection.getOrCreateKotlinClass(int.class), Collections.emptyList(), false);
        // The list type is nullable (true), which is where the trailing ? in the covariant case
        // comes from.
        KType listOfInt = new TypeReference(Reflection.getOrCreateKotlinClass(List.class),
                Collections.singletonList(KTypeProjection.Companion.invariant(intType)), true);
        // Kind 13 is given no captured value here. A star projection has neither variance nor type
        // and prints as *.
        assertEquals("*", apply(null, 13, KTypeProjection.Companion.getSTAR()));
        // Variance becomes a prefix: covariant writes out, contravariant writes in, and the
        // invariant projection inside the list writes nothing.
        assertEquals("out java.util.List<java.lang.Integer>?", apply(null, 13, KTypeProjection.Companion.covariant(listOfInt)));
        assertEquals("in java.lang.Integer", apply(null, 13, KTypeProjection.Companion.contravariant(intType)));
    }

    @Test
    public void descriptorKindsBuildTheirElements() {
        PolymorphicSerializer<Shape> shapes = new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Shape.class));
        // The builder exists only inside this block, so kind 21 is applied to it there. The
        // descriptor is built after the block returns.
        SerialDescriptor polymorphic = SerialDescriptorsKt.buildClassSerialDescriptor("Shapes", new SerialDescriptor[0], builder -> {
            apply(shapes, 21, builder);
            return Unit.INSTANCE;
        });
        // Kind 21 adds exactly two elements: a String type name, then the value, which is
        // described by the captured polymorphic serializer.
        assertEquals(2, polymorphic.getElementsCount());
        assertEquals("type", polymorphic.getElementName(0));
        assertEquals("kotlin.String", polymorphic.getElementDescriptor(0).getSerialName());
        assertEquals("value", polymorphic.getElementName(1));
        assertEquals("kotlinx.serialization.Polymorphic<Shape>", polymorphic.getElementDescriptor(1).getSerialName());
        assertTrue(polymorphic.getAnnotations().isEmpty());

        // kind 26 hands back the serializer it holds
        assertSame(shapes, apply(shapes, 26, null));
    }
}
