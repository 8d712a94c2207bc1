package com.google.android.exoplayer2.upstream;

import function.ValuePredicate;

import java.util.Map;

public final class k_2 implements ValuePredicate {
    public final int a;


    public k_2(int kind) {
        this.a = kind;
    }

    @Override
    public final boolean apply(Object obj) {

        switch (a){
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.b((String) obj);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.c((Map.Entry) obj);
            default:
                return l_2.a((String) obj);

        }
    }

}
