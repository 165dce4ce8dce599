#!/usr/bin/env python3
"""Helpers for building Android resources of AARs with aapt v1 (Debian's aapt, API-29 framework).

  aapt1-compat.py fix-res RESDIR...
      Rewrites unpacked AAR res/ folders (in place) so that aapt v1, linking against the API-29
      framework-res.apk, compiles them as aapt2 would (rules below).
  aapt1-compat.py library-r APP_R_JAVA OUT_DIR PACKAGE=R_TXT...
      Writes, for each library package, an R.java with just the symbols of that library's R.txt and
      the final ids of the app's R.java (what the Android Gradle plugin does); much smaller than
      aapt's --extra-packages, which copies the whole R into every package.

Each rewrite keeps the meaning of the resources:
  1. folders for API levels above the framework's (-v30 ... -v99) are dropped: they name @android:
     resources and attributes that API 29 lacks; Robolectric then uses the lower folders.
  2. <id name="x"/>                                   -> <item type="id" name="x"/>
  3. <attr name="android:foo" format="..."/> in a declare-styleable: the format is dropped
     (aapt v1 takes it as a new definition of the framework attribute: "already been defined").
  4. <attr name="android:lStar"/> (API 31, androidx.core >= 1.7) is dropped from ColorStateListItem;
     library-r then gives R the field ColorStateListItem_android_lStar = ColorStateListItem_lStar,
     the app attribute that core's ColorStateListInflaterCompat reads when android:lStar is absent
     (no resource of the libraries tried sets android:lStar outside the dropped -v31 folders).
  5. <dimen name="x">30%</dimen> ("Fraction types not allowed") -> <item type="dimen" format="fraction">
  6. <macro name="x">v</macro> (material >= 1.7) are removed and every @macro/x is replaced by v.
  7. in layouts etc., @id/x (an id made later, by @+id/x) -> @+id/x.
  8. inline resources, <aapt:attr name="android:drawable"><vector .../></aapt:attr>, are moved to
     files of their own (<file>__inline<N>.xml beside the file) and referenced by the attribute.
"""
import os
import re
import shutil
import sys
import xml.etree.ElementTree as ET

MAX_API = int(os.environ.get("AAPT1_MAX_API", "29"))
NS = {
    "android": "http://schemas.android.com/apk/res/android",
    "app": "http://schemas.android.com/apk/res-auto",
    "aapt": "http://schemas.android.com/aapt",
    "tools": "http://schemas.android.com/tools",
}
for prefix, uri in NS.items():
    ET.register_namespace(prefix, uri)
AAPT_ATTR = "{%s}attr" % NS["aapt"]

API_DIR = re.compile(r"-v(\d+)(?:-|$)")
ID_TAG = re.compile(r'<id\s+name="([^"]*)"\s*/>')
ID_TAG2 = re.compile(r'<id\s+name="([^"]*)"\s*>\s*</id>')
ANDROID_ATTR_FORMAT = [
    (re.compile(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]*")'), r"\1\2"),
    (re.compile(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"'), r"\1"),
]
LSTAR = re.compile(r'\s*<attr\s+name="android:lStar"\s*/>')
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]*)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>')
MACRO = re.compile(r'\s*<macro\s+name="([^"]*)"\s*>(.*?)</macro>', re.S)
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def xml_files(res_dirs):
    for res in res_dirs:
        for folder in sorted(os.listdir(res)):
            fdir = os.path.join(res, folder)
            if not os.path.isdir(fdir):
                continue
            for name in sorted(os.listdir(fdir)):
                if name.endswith(".xml"):
                    yield folder, os.path.join(fdir, name)


def drop_new_api_dirs(res):
    for folder in os.listdir(res):
        m = API_DIR.search(folder)
        if m and int(m.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(res, folder))


def extract_inline(folder, path):
    """Rule 8: move <aapt:attr> children to files of their own."""
    text = read(path)
    if "aapt:attr" not in text and NS["aapt"] not in text:
        return
    tree = ET.parse(path)
    base = os.path.splitext(os.path.basename(path))[0]
    rtype = folder.split("-")[0]
    counter = [0]

    def walk(elem):
        for child in list(elem):
            walk(child)  # innermost first
            if child.tag == AAPT_ATTR:
                attr = child.get("name")
                inner = [c for c in child]
                if not attr or len(inner) != 1:
                    raise SystemExit(f"{path}: cannot move <aapt:attr name={attr!r}> ({len(inner)} children)")
                prefix, _, local = attr.rpartition(":")
                key = "{%s}%s" % (NS.get(prefix, NS["app"]), local) if prefix else local
                counter[0] += 1
                new_name = f"{base}__inline{counter[0]}"
                ET.ElementTree(inner[0]).write(os.path.join(os.path.dirname(path), new_name + ".xml"),
                                               encoding="utf-8", xml_declaration=True)
                elem.remove(child)
                elem.set(key, f"@{rtype}/{new_name}")

    walk(tree.getroot())
    tree.write(path, encoding="utf-8", xml_declaration=True)


def fix_res(res_dirs):
    res_dirs = [r for r in res_dirs if os.path.isdir(r)]
    for res in res_dirs:
        drop_new_api_dirs(res)

    # macros (rule 6) may be defined in one library and used in another: collect them all first
    macros = {}
    values_files = [(f, p) for f, p in xml_files(res_dirs) if f.startswith("values")]
    for _, path in values_files:
        text = read(path)
        if "<macro" in text:
            for name, value in MACRO.findall(text):
                macros[name] = value.strip()
            write(path, MACRO.sub("", text))
    for _ in range(10):  # macros that name macros
        changed = False
        for k, v in macros.items():
            nv = MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), v)
            if nv != v:
                macros[k], changed = nv, True
        if not changed:
            break

    def expand(text, path):
        def repl(m):
            if m.group(1) not in macros:
                raise SystemExit(f"{path}: unknown macro {m.group(0)}")
            return macros[m.group(1)]
        return MACRO_REF.sub(repl, text)

    for folder, path in list(xml_files(res_dirs)):
        text = orig = read(path)
        if "@macro/" in text:
            text = expand(text, path)
        if folder.startswith("values"):
            text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
            text = ID_TAG2.sub(r'<item type="id" name="\1"/>', text)
            for rx, repl in ANDROID_ATTR_FORMAT:
                text = rx.sub(repl, text)
            text = LSTAR.sub("", text)
            text = FRACTION_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        else:
            text = text.replace('"@id/', '"@+id/')
        if text != orig:
            write(path, text)
        if not folder.startswith("values"):
            extract_inline(folder, path)


R_CLASS = re.compile(r"public static final class (\w+) \{")
R_FIELD = re.compile(r"public static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);")


def parse_app_r(path):
    """{(type, name): java initializer} from aapt's R.java."""
    symbols, rtype = {}, None
    for m in re.finditer(R_CLASS.pattern + "|" + R_FIELD.pattern, read(path)):
        if m.group(1):
            rtype = m.group(1)
        else:
            value = m.group(4).strip()
            if m.group(2):
                value = "{ " + ", ".join(value.strip("{} \n").split()).replace(",,", ",") + " }"
            symbols[(rtype, m.group(3))] = (bool(m.group(2)), value)
    return symbols


def referenced(classes_jar, symbols):
    """The (type, name) of symbols whose names the classes that read an R$type field contain."""
    import zipfile
    if not os.path.exists(classes_jar):
        return []
    blobs = {}
    with zipfile.ZipFile(classes_jar) as z:
        for n in z.namelist():
            if n.endswith(".class"):
                b = z.read(n)
                for rtype in {t for t, _ in symbols}:
                    if b"/R$" + rtype.encode() in b:
                        blobs.setdefault(rtype, []).append(b)
    return [f"{t}.{n}" for t, n in symbols
            if any(re.search(rb"[^A-Za-z0-9_]" + n.encode() + rb"[^A-Za-z0-9_]", b) for b in blobs.get(t, []))]


def library_r(app_r, out_dir, specs):
    symbols = parse_app_r(app_r)
    for spec in specs:
        pkg, _, rtxt = spec.partition("=")
        by_type, missing = {}, []
        for line in read(rtxt).splitlines():
            parts = line.split()
            if len(parts) < 3:
                continue
            rtype, name = parts[1], parts[2]
            sym = symbols.get((rtype, name))
            if sym is None and rtype == "styleable" and name.endswith("_android_lStar"):
                sym = symbols.get((rtype, name[: -len("_android_lStar")] + "_lStar"))  # rule 4
            if sym is None:
                missing.append((rtype, name))
                continue
            by_type.setdefault(rtype, {})[name] = sym
        lines = [f"/* Generated by aapt1-compat.py from {os.path.basename(os.path.dirname(rtxt))}/R.txt */",
                 f"package {pkg};", "", "public final class R {", "    private R() {}"]
        for rtype in sorted(by_type):
            lines.append(f"    public static final class {rtype} {{")
            lines.append(f"        private {rtype}() {{}}")
            for name, (is_array, value) in sorted(by_type[rtype].items()):
                lines.append(f"        public static final int{'[]' if is_array else ''} {name} = {value};")
            lines.append("    }")
        lines.append("}")
        target = os.path.join(out_dir, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(target), exist_ok=True)
        write(target, "\n".join(lines) + "\n")
        if missing:
            used = referenced(os.path.join(os.path.dirname(rtxt), "classes.jar"), missing)
            if used:
                print(f"library-r: WARNING {pkg}: its classes use R fields that no resource makes "
                      f"(NoSuchFieldError when run): {', '.join(sorted(used)[:20])}")
            else:
                print(f"library-r: {pkg}: {len(missing)} names of its R.txt have no resource "
                      f"(only in dropped -v30+ folders, or of other dependency versions); its classes use none")


if __name__ == "__main__":
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == "fix-res":
        fix_res(args)
    elif cmd == "library-r":
        library_r(args[0], args[1], args[2:])
    else:
        raise SystemExit(__doc__)
