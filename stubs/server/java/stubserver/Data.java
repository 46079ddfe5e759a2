// Stand-in data loader of the replacement server: reads the tables (TSV, '#' lines are comments)
// and pages that ship beside it in the class path folder stubserver/.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Data {
    final List<String[]> states = rows("states.tsv"), banks = rows("banks.tsv"), company = rows("company.tsv"),
            modes = rows("paymodes.tsv"), fees = rows("fees.tsv"), products = rows("products.tsv"), ceps = rows("cep.tsv");
    final Map<String, String> set = new HashMap<>();
    final Map<String, String[]> texts = new HashMap<>();
    final String terms = text("terms.html"), support = text("support.html");

    Data() {
        for (String[] r : rows("settings.tsv")) set.put(r[0], r[1]);
        for (String[] r : rows("texts.tsv")) texts.put(r[0], r);
    }

    /** The row whose column col holds value, or null. */
    static String[] find(List<String[]> table, int col, String value) {
        for (String[] r : table) if (r[col].equals(value)) return r;
        return null;
    }

    long num(String key) {
        return Long.parseLong(set.get(key));
    }

    double dec(String key) {
        return Double.parseDouble(set.get(key));
    }

    static List<String[]> rows(String name) {
        List<String[]> l = new ArrayList<>();
        for (String s : text(name).split("\r?\n")) if (!s.isEmpty() && !s.startsWith("#")) l.add(s.split("\t", -1));
        return l;
    }

    static String text(String name) {
        try (InputStream in = Data.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing class path resource stubserver/" + name);
            return new String(StubServer.read(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
