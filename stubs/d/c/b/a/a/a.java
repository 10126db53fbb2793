// Stand-in for native templates' NativeTemplateStyle: plain, empty.
package d.c.b.a.a;

public class a {
    public a() {
    }
}
