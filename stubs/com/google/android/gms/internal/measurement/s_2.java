// Stands in for Play services measurement's shrunk groups of script built-ins (the evaluator switches on the group) and the helpers the groups share.
package com.google.android.gms.internal.measurement;

import events.Holder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class s_2 {
    private static final g0_2[][] GROUPS = {
        {g0_2.BITWISE_AND, g0_2.BITWISE_LEFT_SHIFT, g0_2.BITWISE_NOT, g0_2.BITWISE_OR, g0_2.BITWISE_RIGHT_SHIFT,
            g0_2.BITWISE_UNSIGNED_RIGHT_SHIFT, g0_2.BITWISE_XOR},
        {g0_2.EQUALS, g0_2.GREATER_THAN, g0_2.GREATER_THAN_EQUALS, g0_2.IDENTITY_EQUALS, g0_2.IDENTITY_NOT_EQUALS,
            g0_2.LESS_THAN, g0_2.LESS_THAN_EQUALS, g0_2.NOT_EQUALS},
        {g0_2.APPLY, g0_2.BLOCK, g0_2.BREAK, g0_2.CASE, g0_2.DEFAULT, g0_2.CONTINUE, g0_2.DEFINE_FUNCTION, g0_2.FN,
            g0_2.IF, g0_2.QUOTE, g0_2.RETURN, g0_2.SWITCH, g0_2.TERNARY},
        {g0_2.AND, g0_2.NOT, g0_2.OR},
        {g0_2.FOR_IN, g0_2.FOR_IN_CONST, g0_2.FOR_IN_LET, g0_2.FOR_LET, g0_2.FOR_OF, g0_2.FOR_OF_CONST,
            g0_2.FOR_OF_LET, g0_2.WHILE},
        {g0_2.ADD, g0_2.DIVIDE, g0_2.MODULUS, g0_2.MULTIPLY, g0_2.NEGATE, g0_2.POST_DECREMENT, g0_2.POST_INCREMENT,
            g0_2.PRE_DECREMENT, g0_2.PRE_INCREMENT, g0_2.SUBTRACT},
        {},
        {g0_2.ASSIGN, g0_2.CONST, g0_2.CREATE_ARRAY, g0_2.CREATE_OBJECT, g0_2.EXPRESSION_LIST, g0_2.GET,
            g0_2.GET_INDEX, g0_2.GET_PROPERTY, g0_2.NULL, g0_2.SET_PROPERTY, g0_2.TYPEOF, g0_2.UNDEFINED, g0_2.VAR},
    };

    /** The group's commands. */
    public final ArrayList<g0_2> a_5;
    /** The group: 0 bitwise, 1 comparison, 2 control, 3 logic, 4 loops, 5 math, 6 calls of script functions, 7 the rest. */
    public final int b;

    public s_2(int group) {
        this.b = group;
        this.a_5 = new ArrayList<>(Arrays.asList(GROUPS[group]));
    }

    /** A command the group does not run. */
    public void a(String name) {
        throw new IllegalArgumentException(String.format("Command not supported: %s", name));
    }

    /** for-in: runs the body once per key, in the scope the binder gives. */
    public static n_2 b(d0_2 binder, Iterator<n_2> keys, n_2 body) {
        while (keys.hasNext()) {
            n_2 result = binder.a(keys.next()).evaluateBlock((e_2) body);
            if (result instanceof h_2) {
                String control = ((h_2) result).s;
                if ("break".equals(control)) {
                    break;
                }
                if ("return".equals(control)) {
                    return result;
                }
            }
        }
        return n_2.z1;
    }

    /** A function from its name, its parameter names and its body statements. */
    public static o_2 c(Holder scope, List<n_2> args) {
        n_2 name = scope.evaluate(args.get(0));
        n_2 params = scope.evaluate(args.get(1));
        if (!(params instanceof e_2)) {
            throw new IllegalArgumentException("FN requires an ArrayValue of parameter names found " + params.getClass().getCanonicalName());
        }
        List<String> names = new ArrayList<>();
        for (n_2 param : ((e_2) params).t()) {
            names.add(param.zzf());
        }
        e_2 body = new e_2(new ArrayList<>(args.subList(2, args.size())));
        return new o_2(name instanceof p ? name.zzf() : null, names, body, scope);
    }

    /** Loose equality (==). */
    public static boolean d(n_2 left, n_2 right) {
        boolean leftNullish = left instanceof t_2 || left == n_2.A1;
        boolean rightNullish = right instanceof t_2 || right == n_2.A1;
        if (leftNullish || rightNullish) {
            return leftNullish && rightNullish;
        }
        if (left.getClass() == right.getClass()) {
            return left instanceof g_2 ? left.zze().doubleValue() == right.zze().doubleValue() : left.equals(right);
        }
        if (left instanceof f_2 || right instanceof f_2 || left instanceof g_2 || right instanceof g_2) {
            return left.zze().doubleValue() == right.zze().doubleValue();
        }
        return left.zzf().equals(right.zzf());
    }

    /** for-of: runs the body once per element of an array or character of a string. */
    public static n_2 e(d0_2 binder, n_2 iterable, n_2 body) {
        List<n_2> values = new ArrayList<>();
        if (iterable instanceof e_2) {
            values.addAll(((e_2) iterable).t());
        } else if (iterable instanceof p) {
            for (char c : iterable.zzf().toCharArray()) {
                values.add(new p(String.valueOf(c)));
            }
        } else {
            throw new IllegalArgumentException("Non-iterable type in for...of loop.");
        }
        return b(binder, values.iterator(), body);
    }

    /** left < right: strings by their characters, anything else as numbers. */
    public static boolean f(n_2 left, n_2 right) {
        if (left instanceof p && right instanceof p) {
            return left.zzf().compareTo(right.zzf()) < 0;
        }
        return left.zze() < right.zze();
    }

    /** left <= right. */
    public static boolean g(n_2 left, n_2 right) {
        if (left instanceof p && right instanceof p) {
            return left.zzf().compareTo(right.zzf()) <= 0;
        }
        return left.zze() <= right.zze();
    }
}
