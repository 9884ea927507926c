/*
 * Stand-in for Kalle's Params: query pairs, kept in the order they are added.
 */
package com.yanzhenjie.kalle;

import java.util.ArrayList;
import java.util.List;

public class Params {

    final List<String[]> pairs;

    private Params(List<String[]> pairs) {
        this.pairs = pairs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<String[]> pairs = new ArrayList<>();

        public Builder add(String key, String value) {
            pairs.add(new String[]{key, value});
            return this;
        }

        public Params build() {
            return new Params(pairs);
        }
    }
}
