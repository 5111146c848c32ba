"""Writes the R classes: for the app package and every other package of the tree all of R.txt (what aapt's
--extra-packages would give), and for each AAR's package exactly the fields of its own R.txt with the app's values.
usage: genr.py <app R.txt> <out dir> <app package> <other packages, colon-separated> <unpacked aar dir>..."""
import os, re, sys

rtxt, out, pkg, extra = sys.argv[1:5]
aars = sys.argv[5:]
values, order = {}, []
for line in open(rtxt):
    p = line.split(" ", 3)
    if len(p) == 4:
        values[(p[1], p[2])] = (p[0], p[3].strip())
        order.append((p[1], p[2]))
missing = []

def write(package, entries):
    by_type = {}
    for typ, name in entries:
        by_type.setdefault(typ, []).append(name)
    lines = ["package %s;\n\npublic final class R {" % package]
    for typ in sorted(by_type):
        lines.append("  public static final class %s {" % typ)
        for name in by_type[typ]:
            v = values.get((typ, name))
            if v is None:
                missing.append("%s %s.%s" % (package, typ, name))
                lines.append("    public static %s %s = %s;" % (("int[]", name, "{}") if name in arrays.get(package, ()) else ("int", name, "0")))
            elif v[0] == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, v[1]))
            else:
                lines.append("    public static final int %s = %s;" % (name, v[1]))
        lines.append("  }")
    lines.append("}\n")
    d = os.path.join(out, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines))

arrays = {}
done = {pkg}
write(pkg, order)
for p in extra.split(":"):
    if p and p not in done:
        write(p, order)
        done.add(p)
for d in aars:
    r, m = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
    if not (os.path.isfile(r) and os.path.isfile(m)):
        continue
    package = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read()).group(1)
    if package in done:
        continue
    done.add(package)
    entries = []
    for line in open(r):
        p = line.split(" ", 3)
        if len(p) == 4:
            entries.append((p[1], p[2]))
            if p[0] == "int[]":
                arrays.setdefault(package, set()).add(p[2])
            # core reads ColorStateListItem_android_lStar, which aapt v1 can't declare
            if p[2] == "ColorStateListItem_android_lStar" and (p[1], p[2]) not in values:
                values[(p[1], p[2])] = values.get((p[1], "ColorStateListItem_lStar"), ("int", "0"))
    write(package, entries)
open(os.path.join(os.path.dirname(rtxt), "missing-r-fields.txt"), "w").write("\n".join(missing) + "\n")
