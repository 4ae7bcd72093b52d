#!/usr/bin/env python3
"""Android resources for the Maven build: unpacks the AARs, compiles and links every res/ folder with
aapt2 against Debian's framework-res.apk, keeps the ids of the committed R.java files, and writes the
test_config.properties through which Robolectric finds the result.
Usage: resources.py <basedir> <builddir>"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.obdanix.jzsp"
COMMITTED = {"com.obdanix.jzsp": "src/main/java/com/obdanix/jzsp/R.java",
             "com.module.base": "src/main/java/com/module/base/R.java"}

base, build = (os.path.abspath(a) for a in sys.argv[1:3])
classes = os.path.join(build, "classes")
work = os.path.join(build, "aapt")
gen = os.path.join(build, "generated-sources", "r")
os.makedirs(classes, exist_ok=True)
os.makedirs(work, exist_ok=True)


def run(*cmd):
    res = subprocess.run(cmd, capture_output=True, text=True)
    if res.returncode != 0:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd), res.stdout, res.stderr))


# 1. AARs: classes onto the class path (the output folder), res/ aside for aapt2.
libs = []
for aar in sorted(glob.glob(os.path.join(build, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(build, "aar", name)
    if not os.path.isdir(out):
        zipfile.ZipFile(aar).extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
    package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        flat = os.path.join(work, name + ".zip")
        if not os.path.exists(flat):
            run("aapt2", "compile", "--dir", res, "-o", flat)
        libs.append((package, flat))

# 2. The app's own resources.
app_flat = os.path.join(work, "app.zip")
if os.path.exists(app_flat):
    os.remove(app_flat)
run("aapt2", "compile", "--dir", os.path.join(base, "src/main/res"), "-o", app_flat)


def link(out, ids, extra=()):
    cmd = ["aapt2", "link", "--auto-add-overlay", "--no-version-vectors", "-I", FRAMEWORK,
           "--manifest", os.path.join(base, "src/main/AndroidManifest.xml"), "-o", out, "--emit-ids", ids]
    for _, flat in libs:
        cmd += ["-R", flat]
    if os.path.isdir(os.path.join(base, "src/main/assets")):
        cmd += ["-A", os.path.join(base, "src/main/assets")]
    run(*(cmd + ["-R", app_flat] + list(extra)))
    found = {}
    for line in open(ids):
        m = re.match(r"[\w.]+:(\w+)/(\S+) = (0x[0-9a-f]+)", line.strip())
        if m:
            found[(m.group(1), re.sub(r"[.\-]", "_", m.group(2)))] = (m.group(2), int(m.group(3), 16))
    return found


# 3. The committed R.java files name the ids that aapt2 has to give.
committed = {}
for path in COMMITTED.values():
    kind = None
    for line in open(os.path.join(base, path)):
        m = re.search(r"class (\w+) \{", line)
        if m:
            kind = m.group(1)
        m = re.search(r"static final int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
        if m and kind != "styleable":
            committed[(kind, m.group(1))] = int(m.group(2), 0)

first = link(os.path.join(work, "first.ap_"), os.path.join(work, "first-ids.txt"))
stable = os.path.join(work, "stable-ids.txt")
with open(stable, "w") as f:
    for key, value in sorted(committed.items()):
        if key in first:
            f.write("%s:%s/%s = 0x%08x\n" % (APP_PACKAGE, key[0], first[key][0], value))

shutil.rmtree(gen, ignore_errors=True)
extra = [p for p, _ in libs if p not in COMMITTED]
final = link(os.path.join(build, "resources.ap_"), os.path.join(work, "ids.txt"),
             ["--stable-ids", stable, "--java", gen, "--extra-packages", ":".join(sorted(set(extra)))])
for package in COMMITTED:
    r = os.path.join(gen, package.replace(".", "/"), "R.java")
    if os.path.exists(r):
        os.remove(r)

wrong = ["%s/%s: 0x%08x, R.java has 0x%08x" % (k[0], k[1], final[k][1], v)
         for k, v in sorted(committed.items()) if k in final and final[k][1] != v]
if wrong:
    sys.exit("resource ids differ from the committed R.java:\n" + "\n".join(wrong))
missing = sorted("%s/%s" % k for k in committed if k not in final)
if missing:
    print("R.java names resources that res/ does not define: " + " ".join(missing))

# 4. Robolectric finds the compiled resources through this file on the test class path.
assets = os.path.join(base, "src/main/assets")
if not os.path.isdir(assets):
    assets = os.path.join(work, "assets")
    os.makedirs(assets, exist_ok=True)
config = os.path.join(build, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % os.path.join(build, "resources.ap_"))
    f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
    f.write("android_merged_assets=%s\n" % assets)
    f.write("android_custom_package=%s\n" % APP_PACKAGE)
