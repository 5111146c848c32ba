"""Links every source of src/main/java into the compiled tree, but those that the left-out list names, and deletes
the classes that an earlier compile made in the packages of this tree and of stubs/android (not the R classes).
usage: sources.py <src/main/java> <sources-left-out.txt> <target/src-included> <target/classes> <other source root>..."""
import os, re, shutil, sys
src, listfile, out, classes = sys.argv[1:5]
for tree in [src] + sys.argv[5:]:
    for root, _, files in os.walk(tree):
        if not any(f.endswith((".kt", ".java")) for f in files):
            continue
        rel = os.path.relpath(root, tree)
        d = os.path.join(classes, rel)
        if rel == os.path.join("androidx", "databinding") or not os.path.isdir(d):
            continue  # shared with the data binding runtime: its two classes are deleted by name below
        for c in os.listdir(d):
            if c.endswith(".class") and not re.match(r"R(\$.*)?\.class$", c):
                os.remove(os.path.join(d, c))
for c in ("DataBindingComponent.class", "DataBinderMapperImpl.class"):
    if os.path.exists(os.path.join(classes, "androidx", "databinding", c)):
        os.remove(os.path.join(classes, "androidx", "databinding", c))
left = set()
if os.path.exists(listfile):
    for line in open(listfile, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            left.add(line)
shutil.rmtree(out, ignore_errors=True)
n = 0
for root, _, files in os.walk(src):
    for f in files:
        if not f.endswith((".kt", ".java")):
            continue
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in left:
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(root, f), dst)
        n += 1
# androidx.databinding.DataBinderMapperImpl, which the Android Gradle plugin generates per app: it hands on to the
# app's mapper (which lists the modules' mappers), or, while that one is left out, to each module mapper in the build
app_mapper = "com/nortalia/torvotec/DataBinderMapperImpl.java"
mappers = [app_mapper] if os.path.exists(os.path.join(out, app_mapper)) else sorted(
    os.path.relpath(os.path.join(r, f), out) for r, _, fs in os.walk(out) for f in fs if f == "DataBinderMapperImpl.java")
os.makedirs(os.path.join(out, "androidx", "databinding"), exist_ok=True)
with open(os.path.join(out, "androidx", "databinding", "DataBinderMapperImpl.java"), "w") as f:
    f.write("package androidx.databinding;\n\npublic class DataBinderMapperImpl extends MergedDataBinderMapper {\n"
            "  DataBinderMapperImpl() {\n" + "".join("    addMapper(new %s());\n" % m[:-5].replace("/", ".") for m in mappers)
            + "  }\n}\n")
print("sources.py: %d sources compiled, %d left out" % (n, len(left)))
