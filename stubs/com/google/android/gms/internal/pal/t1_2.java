// Stands in for PAL's shrunk AesCtrHmacAeadKey proto t1_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class t1_2 {
    public int version;
    public Inner aesCtrKey = new Inner();
    public Inner hmacKey = new Inner();

    /** parseFrom: the library's protobuf; nothing parses here. */
    public static t1_2 v(Object bytes, r6_2 registry) throws zzaqa {
        throw new zzaqa("Protocol message parsing is the library's.");
    }

    public int s() {
        return version;
    }

    public Inner w() {
        return aesCtrKey;
    }

    public Inner x() {
        return hmacKey;
    }

    /** An inner key: its version, parameters and key bytes. */
    public static final class Inner {
        public int version;
        public final Params params = new Params();
        public final Bytes bytes = new Bytes();

        public int s() {
            return version;
        }

        public Params x() {
            return params;
        }

        public Bytes y() {
            return bytes;
        }
    }

    public static final class Params {
        public int size;
        public Object hash;

        public int s() {
            return size;
        }

        public Object t() {
            return hash;
        }
    }

    public static final class Bytes {
        public byte[] value = new byte[0];

        public int h() {
            return value.length;
        }

        public byte[] E() {
            return value.clone();
        }
    }
}
