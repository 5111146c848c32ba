"""Copies the app's res and every AAR's res to target/res-fixed/N with the fixes that Debian's aapt (v1) needs, and
prints the -S directories in order (the first wins on duplicates).
Fixes: <macro> inlined; <id name> -> <item type="id">; no format on android: attr references; fraction dimens;
no android:lStar (API 31); no res folders qualified -v30 or higher; no res of the old support library; every @id/x that a library uses before it
declares it is declared in an extra ids.xml.
usage: resfix.py <app res> <out dir> <aar res dir>..."""
import os, re, shutil, sys

app, out = sys.argv[1], sys.argv[2]

def old_support(d):
    # the pre-androidx support library that an old dependency brings: its resources repeat androidx's (same names,
    # other formats), so they stay out and its R classes take androidx's values by name
    m = os.path.join(os.path.dirname(d), "AndroidManifest.xml")
    return os.path.isfile(m) and re.search(r'package="android\.(support|arch)\b', open(m, encoding="utf-8").read())

libs = [d for d in sys.argv[3:] if os.path.isdir(d) and not old_support(d)]
shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)

def too_new(folder):
    return any(int(v) >= 30 for v in re.findall(r"-v(\d+)(?=-|$)", folder))

macros = {}
for d in libs:
    for folder in os.listdir(d):
        if folder.startswith("values") and not too_new(folder):
            for f in os.listdir(os.path.join(d, folder)):
                text = open(os.path.join(d, folder, f), encoding="utf-8").read()
                for name, body in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
                    macros[name] = body.strip()

ids = set()
dirs = []
for i, d in enumerate([app] + libs):
    if not os.path.isdir(d):
        continue
    dst = os.path.join(out, str(i))
    for folder in os.listdir(d):
        if too_new(folder) or not os.path.isdir(os.path.join(d, folder)):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(d, folder)):
            s, t = os.path.join(d, folder, f), os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', "", text, flags=re.S)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r"\1\2", text)
                text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([\d.]+%p?)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', "", text)
            text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
            ids.update(re.findall(r'"@id/([\w.]+)"', text))
            open(t, "w", encoding="utf-8").write(text)
    if os.path.isdir(dst):
        dirs.append(dst)

idsdir = os.path.join(out, "ids")
os.makedirs(os.path.join(idsdir, "values"))
with open(os.path.join(idsdir, "values", "ids.xml"), "w") as f:
    f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
dirs.insert(1, idsdir)
print(" ".join(dirs))
