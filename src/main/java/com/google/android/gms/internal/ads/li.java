package com.google.android.gms.internal.ads;

/**
 * View binding shared by the compress and convert screens: the sixteen views in the order each
 * activity passes them (compress: root, size input, back, quality arrow, loading include, ad,
 * start card, custom-size card, quality card, player, five radios, quality text; convert: root,
 * back, audio, three arrows, loading include, ad, four cards, player, three texts).
 */
public final class li {
    public final Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p;

    public li(Object... v) {
        a = v[0]; b = v[1]; c = v[2]; d = v[3]; e = v[4]; f = v[5]; g = v[6]; h = v[7];
        i = v[8]; j = v[9]; k = v[10]; l = v[11]; m = v[12]; n = v[13]; o = v[14]; p = v[15];
    }
}
