"""Writes the manifest that aapt compiles: the app's, plus the <activity> entries of the test AARs (androidx.test's
and compose ui-test's ComponentActivity), so that tests can start them. Library main manifests are not merged.
usage: testmanifest.py <app manifest> <test aars dir> <out>"""
import os, re, sys
app, aars, out = sys.argv[1:4]
text = open(app, encoding="utf-8").read()
extra = []
if os.path.isdir(aars):
    for d in sorted(os.listdir(aars)):
        m = os.path.join(aars, d, "AndroidManifest.xml")
        if not os.path.isfile(m):
            continue
        mt = open(m, encoding="utf-8").read()
        pkg = re.search(r'package="([^"]+)"', mt).group(1)
        for act in re.findall(r"<activity\b[^>]*?/>|<activity\b[^>]*[^/]>.*?</activity>", mt, re.S):
            act = re.sub(r'android:name="\.', 'android:name="%s.' % pkg, act)
            extra.append(act)
text = text.replace("</application>", "".join("\n        " + a for a in extra) + "\n    </application>", 1)
open(out, "w", encoding="utf-8").write(text)
