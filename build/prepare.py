#!/usr/bin/env python3
"""Prepares the app module's sources before Kotlin and Java compile them.

1. Copies the staged sources into app/target/staged: build/staged/*.txt hold glob patterns under
   src/main/java, one a line, and '!' before a pattern takes files out again. STAGE_ALL=1 stages
   every source instead (to survey what still fails).
2. Copies the libraries' resources (libs/target/aar/*/res) into app/target/libres, fixed so that
   Debian's aapt (v1, framework API 29) reads them.
3. Runs aapt: R.java for apps.garbenor and every library package into app/target/staged, the
   linked resources into app/target/resources.ap_.
4. Writes Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP = os.path.join(ROOT, "app", "target")
SRC = os.path.join(ROOT, "src", "main")
AARS = os.path.join(ROOT, "libs", "target", "aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def stage():
    out = os.path.join(APP, "staged")
    shutil.rmtree(out, ignore_errors=True)
    java = os.path.join(SRC, "java")
    chosen = set()
    lists = sorted(glob.glob(os.path.join(ROOT, "build", "staged", "*.txt")))
    lines = ["**/*.java", "**/*.kt"] if os.environ.get("STAGE_ALL") else [l for f in lists for l in open(f)]
    for line in lines:
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        drop = line.startswith("!")
        files = {os.path.relpath(p, java) for p in glob.glob(os.path.join(java, line.lstrip("!")), recursive=True)
                 if os.path.isfile(p)}
        if not files:
            sys.exit("build/staged: nothing matches " + line)
        chosen = chosen - files if drop else chosen | files
    for rel in chosen:
        os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
        shutil.copy2(os.path.join(java, rel), os.path.join(out, rel))
    print(f"staged {len(chosen)} sources")


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def styleable(m):
        seen, body = set(), []
        for attr in re.findall(r'<attr\b[^>]*?/>|<attr\b.*?</attr>|<!--.*?-->|\S[^<]*', m.group(2), re.S):
            name = re.search(r'name="([^"]+)"', attr)
            if attr.startswith("<attr") and name:
                if name.group(1) in seen:
                    continue
                seen.add(name.group(1))
                if name.group(1).startswith("android:"):
                    attr = re.sub(r'\s+format="[^"]*"', "", attr)
            body.append(attr)
        return m.group(1) + "\n".join(body) + m.group(3)

    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


def fix_library(src, dst):
    macros = {}
    for path in glob.glob(os.path.join(src, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()):
            macros[name] = value
    for folder in os.listdir(src):
        version = re.search(r"-v(\d+)(-|$)", folder)
        if version and int(version.group(1)) > 29:
            continue
        for path in glob.glob(os.path.join(src, folder, "*")):
            target = os.path.join(dst, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not path.endswith(".xml"):
                shutil.copy2(path, target)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            if folder.startswith("values"):
                text = fix_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(target, "w", encoding="utf-8").write(text)


def libraries():
    out = os.path.join(APP, "libres")
    stamp = os.path.join(out, ".stamp")
    libs = sorted(d for d in os.listdir(AARS) if os.path.isdir(os.path.join(AARS, d, "res")))
    sources = [os.path.join(ROOT, "libs", "pom.xml"), os.path.abspath(__file__)]
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < max(map(os.path.getmtime, sources)):
        shutil.rmtree(out, ignore_errors=True)
        for lib in libs:
            fix_library(os.path.join(AARS, lib, "res"), os.path.join(out, lib))
        open(stamp, "w").close()
    packages = []
    for lib in libs:
        manifest = open(os.path.join(AARS, lib, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if package not in packages:
            packages.append(package)
    return [os.path.join(out, lib) for lib in libs if os.path.isdir(os.path.join(out, lib))], packages


def aapt(dirs, packages):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(SRC, "AndroidManifest.xml"),
           "-S", os.path.join(SRC, "res")]
    for d in dirs:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(SRC, "assets")):  # Lottie animations the code opens by name
        cmd += ["-A", os.path.join(SRC, "assets")]
    cmd += ["-I", FRAMEWORK, "-J", os.path.join(APP, "staged"), "--extra-packages", ":".join(packages),
            "-F", os.path.join(APP, "resources.ap_")]
    subprocess.run(cmd, check=True)
    config = os.path.join(APP, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(SRC, 'AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.join(APP, 'resources.ap_')}\n"
                "android_custom_package=apps.garbenor\n")


if __name__ == "__main__":
    os.makedirs(APP, exist_ok=True)
    stage()
    aapt(*libraries())
