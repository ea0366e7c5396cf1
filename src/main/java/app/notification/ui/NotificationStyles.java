package app.notification.ui;

import i0.o1_2;

/**
 * Three fixed style presets, each built from positional ConfigState arguments and shared as static
 * instances.
 */
public final class NotificationStyles {
    /**
     * The arguments are purely positional. Inserting or reordering one value shifts the meaning of
     * every later one and often still compiles, since many neighbours share a type.
     */
    public static final ConfigState lightStyle = new ConfigState(0, 101, 4, 720.0f, 748.0f, 20, 20, 24, 10, 5, 10, false, new o1_2(2, 2, 2, 2), 4, 6, 8, 10, 2, 6, false, new o1_2(2, 2, 2, 22), 12, 8, 2, 4, new o1_2(2, 2, 2, 22), 8, androidx.compose.foundation.layout.f_2.a(10, 0.0f, 2), 12, 4, 2, androidx.compose.foundation.layout.f_2.b(12, 0.0f, 0.0f, 0.0f, 14), 0, 8, 1, androidx.compose.foundation.layout.f_2.a(0.0f, 8, 1), i0.c_2.a, j1.a_2.a_3.f, 5, androidx.compose.foundation.layout.f_2.b(12, 0.0f, 0.0f, 6, 6), 24, 0, false, true, 25, 25, androidx.compose.foundation.layout.f_2.b(0.0f, 10, 12, 0.0f, 9), androidx.compose.foundation.layout.f_2.b(0.0f, 0.0f, 0.0f, 10, 7), new o1_2(0, 0, 0, 0), 5.0f);
    /**
     * mediumStyle and darkStyle differ only in their first argument; keep the rest identical
     * unless they are meant to diverge.
     */
    public static final ConfigState mediumStyle = new ConfigState(1, 100, 2, 512.0f, 260.0f, 15, 15, 15, 5, 5, 5, true, new o1_2(2, 2, 2, 2), 2, 6, 4, 2, 2, 6, true, new o1_2(2, 2, 2, 2), 2, 4, 2, 2, new o1_2(2, 2, 2, 2), 8, androidx.compose.foundation.layout.f_2.a(10, 0.0f, 2), 6, 4, 2, androidx.compose.foundation.layout.f_2.b(4, 0.0f, 0.0f, 0.0f, 14), 0, 8, 1, androidx.compose.foundation.layout.f_2.a(0.0f, 4, 1), i0.c_2.e_3, j1.a_2.a_3.g, 4, new o1_2(0, 0, 0, 0), 14, 8, true, false, 15, 12, new o1_2(0, 0, 0, 0), androidx.compose.foundation.layout.f_2.a(0.0f, 4, 1), androidx.compose.foundation.layout.f_2.b(2, 0.0f, 2, 0.0f, 10), 1.5f);
    public static final ConfigState darkStyle = new ConfigState(2, 100, 2, 512.0f, 260.0f, 15, 15, 15, 5, 5, 5, true, new o1_2(2, 2, 2, 2), 2, 6, 4, 2, 2, 6, true, new o1_2(2, 2, 2, 2), 2, 4, 2, 2, new o1_2(2, 2, 2, 2), 8, androidx.compose.foundation.layout.f_2.a(10, 0.0f, 2), 6, 4, 2, androidx.compose.foundation.layout.f_2.b(4, 0.0f, 0.0f, 0.0f, 14), 0, 8, 1, androidx.compose.foundation.layout.f_2.a(0.0f, 4, 1), i0.c_2.e_3, j1.a_2.a_3.g, 4, new o1_2(0, 0, 0, 0), 14, 8, true, false, 15, 12, new o1_2(0, 0, 0, 0), androidx.compose.foundation.layout.f_2.a(0.0f, 4, 1), androidx.compose.foundation.layout.f_2.b(2, 0.0f, 2, 0.0f, 10), 1.5f);
}
