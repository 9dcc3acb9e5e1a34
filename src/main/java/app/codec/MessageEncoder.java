package app.codec;

import report.util.DatabaseUtils;

import fields.Tags;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stateless encoder shared through INSTANCE; both arguments are cast on entry, so other types fail
 * with ClassCastException.
 */
public final class MessageEncoder implements ObjectEncoder {

    public static final MessageEncoder INSTANCE = new MessageEncoder();

    @Override
    public final void encode(Object o, Object objectEncoderContext)
            throws IOException {
        Message message = (Message) o;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        Class<ClassRefTarget> firstRef = ClassRefTarget.class;
        Class<ClassRefTarget> secondRef = ClassRefTarget.class;
        Class<ClassRefTarget> thirdRef = ClassRefTarget.class;
        Class<ClassRefTarget> fourthRef = ClassRefTarget.class;
        Class<ClassRefTarget> fifthRef = ClassRefTarget.class;
        Class<ClassRefTarget> sixthRef = ClassRefTarget.class;
        // Runs once at class load. FieldSpec(1) is the innermost value, wrapped in turn with tags
        // 2 through 7, each layer attached to ClassRefTarget.
        FieldDescriptors.build(DatabaseUtils.attach(ClassRefTarget.class,
                Tags.tag(DatabaseUtils.attach(sixthRef,
                Tags.tag(DatabaseUtils.attach(fifthRef,
                Tags.tag(DatabaseUtils.attach(fourthRef,
                Tags.tag(DatabaseUtils.attach(thirdRef, Tags.tag(DatabaseUtils.attach(secondRef, Tags.tag(DatabaseUtils.attach(firstRef, new FieldSpec(1)), 2)), 3)), 4)),
                5)), 6)), 7)));
    }
}
