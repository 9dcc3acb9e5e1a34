/*
 * Supplies one shared ObjectEncoder whose encode method casts its two arguments to a Message and
 * an ObjectEncoderContext and then throws rather than writing anything. Loading the class also
 * registers, once, a nested chain of class maps built around ClassRefTarget with Registry.
 */
package app.codec;

import report.util.DatabaseUtils;

import com.rentetix.translator.domain.model.Message;

import wrapper.BindingWrapper;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class MessageEncoder implements ObjectEncoder {

    /**
     * Created before the static block below runs, since static initializers execute in textual
     * order.
     */
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    @Override
    public final void encode(Object o, Object objectEncoderContext)
            throws IOException {
        // A non-Message argument fails here with a ClassCastException, before the throw below is
        // reached.
        Message message = (Message) o;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // All six locals hold the same ClassRefTarget class object; each goes to one inner
        // newClassMap call, with sixthRef at the outermost of those.
        Class<ClassRefTarget> firstRef = ClassRefTarget.class;
        Class<ClassRefTarget> secondRef = ClassRefTarget.class;
        Class<ClassRefTarget> thirdRef = ClassRefTarget.class;
        Class<ClassRefTarget> fourthRef = ClassRefTarget.class;
        Class<ClassRefTarget> fifthRef = ClassRefTarget.class;
        Class<ClassRefTarget> sixthRef = ClassRefTarget.class;
        // Runs once at class load. IntegerKey(1) is the innermost value, wrapped in turn with tags
        // 2 through 7, each layer attached to ClassRefTarget.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(sixthRef,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(fifthRef,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(fourthRef,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(thirdRef, BindingWrapper.wrap(DatabaseUtils.newClassMap(secondRef, BindingWrapper.wrap(DatabaseUtils.newClassMap(firstRef, new IntegerKey(1)), 2)), 3)), 4)),
                5)), 6)), 7)));
    }
}
