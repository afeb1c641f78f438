/*
 * Checks ProtoConverter by reflection and by hand. The first test finds every public get…From…
 * converter with one parameter, takes the direction from whether that parameter is a MessageNano,
 * and for each @ProtoField model field sets one value on a new source object, converts it and
 * compares the matching field. Fields whose message and model types differ, and nested messages or
 * arrays, are skipped there and covered by the second test with fixed data.
 */
package com.dorronex.sweetlover.proto;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.model.TaskItem;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.google.protobuf.nano.MessageNano;
import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * ProtoConverter against the models' own mapping: every model field marked @ProtoField(name = x)
 * is filled from, and written to, the message field x, in both directions; the fields whose types
 * differ (flags the models keep as 0/1) and the nested lists convert as the screens read them.
 */
public class ProtoConverterTest {

    /**
     * Advanced on every call to value, so no two generated values in a run are equal and a crossed
     * mapping cannot pass by chance.
     */
    private static int seq = 1;

    private static Object value(Class<?> t) {
        int v = seq++;
        // A different value per type from one counter; for seq 3 a long field gets 3000009, an int
        // 3, a String "s3", a Boolean false, a Double 3.5, a Float 3.25.
        if (t == Long.class || t == long.class) return (long) v * 1000003L;
        if (t == Integer.class || t == int.class) return v;
        if (t == String.class) return "s" + v;
        if (t == Boolean.class) return v % 2 == 0;
        if (t == Double.class) return v + 0.5;
        if (t == Float.class) return v + 0.25f;
        // Any other type, including primitive boolean, nested messages and arrays, gives null,
        // which the caller skips.
        return null;
    }

    private static Class<?> boxed(Class<?> t) {
        // Lets primitive int and long model fields match the boxed field types of the message; any
        // other type is returned unchanged and so must match exactly.
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        return t;
    }

    private static String camel(String snake) {
        StringBuilder sb = new StringBuilder();
        boolean up = false;
        // Drops each underscore and uppercases the next character: "valid_until" gives
        // "validUntil", and "a__b" gives "aB".
        for (char c : snake.toCharArray()) {
            if (c == '_') {
                up = true;
                continue;
            }
            sb.append(up ? Character.toUpperCase(c) : c);
            up = false;
        }
        return sb.toString();
    }

    private static List<Field> annotated(Class<?> c) {
        List<Field> r = new ArrayList<Field>();
        // Walks up to Object so @ProtoField fields declared on superclasses are included;
        // setAccessible lets private model fields be read and set.
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.getAnnotation(ProtoField.class) != null) {
                    f.setAccessible(true);
                    r.add(f);
                }
            }
        }
        return r;
    }

    @Test
    public void everyMarkedFieldConvertsToItsMessageFieldBothWays() throws Exception {
        List<String> wrong = new ArrayList<String>();
        int checked = 0;
        for (Method get : ProtoConverter.class.getMethods()) {
            String n = get.getName();
            // Only methods named get…From… with exactly one parameter are treated as converters;
            // all other ProtoConverter methods are ignored.
            if (!n.startsWith("get") || !n.contains("From") || get.getParameterTypes().length != 1)
                continue;
            Class<?> from = get.getParameterTypes()[0];
            Class<?> to = get.getReturnType();
            boolean toModel = MessageNano.class.isAssignableFrom(from);
            Class<?> model = toModel ? to : from;
            Class<?> proto = toModel ? from : to;
            ProtoClass pc = null;
            // The @ProtoClass annotation may sit on a superclass of the model, so the search
            // climbs until it finds one.
            for (Class<?> k = model; k != null && pc == null; k = k.getSuperclass())
                pc = k.getAnnotation(ProtoClass.class);
            if (pc == null) {
                wrong.add(n + ": model without @ProtoClass");
                continue;
            }
            for (Field mf : annotated(model)) {
                String pn = camel(mf.getAnnotation(ProtoField.class).name());
                Field pf;
                try {
                    pf = proto.getField(pn);
                } catch (NoSuchFieldException e) {
                    wrong.add(n + ": " + proto.getSimpleName() + " has no " + pn + " for " + mf.getName());
                    continue;
                }
                Object v = value(pf.getType());
                // nested messages and lists, and the 0/1 flags, are checked below
                if (v == null || pf.getType() != boxed(mf.getType()))
                    continue;
                // The source type needs a no-argument constructor; only the field under test is
                // set, every other field keeps its default.
                Object src = from.getDeclaredConstructor().newInstance();
                if (toModel)
                    pf.set(src, v);
                else
                    mf.set(src, v);
                Object dst = get.invoke(null, src);
                // Converting to the model reads the annotated model field; the other way reads the
                // message field.
                Object got = toModel ? mf.get(dst) : pf.get(dst);
                checked++;
                if (!v.equals(got))
                    wrong.add(n + ": " + pn + " / " + mf.getName() + " gave " + got);
            }
        }
        // Comparing against an empty string makes a failure list every mismatch at once rather
        // than stopping at the first.
        assertEquals("", String.join("\n", wrong));
        // Guards against the name filter or the type check matching too few fields and passing
        // with little tested.
        assertTrue("only " + checked + " fields", checked > 300);
    }

    @Test
    public void flagsAndNestedValuesConvertAsTheScreensReadThem() {
        Protocol.User u = new Protocol.User();
        u.id = 42L;
        u.isServiceProvider = true;
        Protocol.Membership m = new Protocol.Membership();
        m.validUntil = 4102444800000L;
        u.member = m;
        Protocol.UserPic p1 = new Protocol.UserPic();
        p1.id = 7L;
        p1.url = "http://x/1.png";
        Protocol.UserPic p2 = new Protocol.UserPic();
        p2.id = 8L;
        p2.url = "http://x/2.png";
        u.picWallList = new Protocol.UserPic[]{p1, p2};

        // A true isServiceProvider is expected as provider 1, the nested membership's validUntil
        // as getValid, and the picWallList array as a list in the same order.
        FriendItem f = ProtoConverter.getFriendItemFromUser(u);
        assertEquals(Integer.valueOf(1), f.getIsProvider());
        assertEquals(Long.valueOf(4102444800000L), f.getMemberShip().getValid());
        assertEquals(2, f.getPics().size());
        assertEquals("http://x/2.png", f.getPics().get(1).getPicUrl());
        assertEquals(Long.valueOf(8L), f.getPics().get(1).getPicId());

        // the owner's own copy converts the same way
        OwnerInfo o = ProtoConverter.getOwnerInfoFromUser(u);
        assertEquals(Integer.valueOf(1), o.getIsProvider());
        assertEquals(2, o.getPics().size());

        // and back: 0 is not a provider, the membership and pictures go out again
        OwnerInfo mine = new OwnerInfo();
        mine.setIsProvider(0);
        MemberShipData md = new MemberShipData();
        md.setValid(123L);
        mine.setMemberShip(md);
        PicWallItem pw = new PicWallItem();
        pw.setPicUrl("http://x/3.png");
        mine.setPics(new ArrayList<PicWallItem>(Arrays.asList(pw)));
        Protocol.User out = ProtoConverter.getUserFromOwnerInfo(mine);
        assertFalse(out.isServiceProvider);
        assertEquals(Long.valueOf(123L), out.member.validUntil);
        assertEquals("http://x/3.png", out.picWallList[0].url);
        mine.setIsProvider(1);
        // Passes the same OwnerInfo to getUserFromFriendItem, now with provider 1, expecting true.
        assertTrue(ProtoConverter.getUserFromFriendItem(mine).isServiceProvider);

        Protocol.Task t = new Protocol.Task();
        t.isCompleted = true;
        // The task flag follows the same rule: isCompleted true reads as finish 1, and finish 0
        // writes isCompleted false.
        assertEquals(Integer.valueOf(1), ProtoConverter.getTaskItemFromTask(t).getFinish());
        TaskItem ti = new TaskItem();
        ti.setFinish(0);
        assertFalse(ProtoConverter.getTaskFromTaskItem(ti).isCompleted);
    }
}
