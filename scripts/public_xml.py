#!/usr/bin/env python3
"""Build step: pins the resources that the code names by number.

The R-like classes in src/main/java/app/res give every resource the code uses a fixed number
(e.g. ViewIds.toolbar = 2131362xxx). This writes values/public.xml so that aapt gives each resource
that exists (in src/main/res or an aar's res) the same number, and values/ids.xml declaring every id.
Usage: public_xml.py OUT_RES_DIR RES_DIR...
"""
import os
import re
import sys

CLASSES = ["ViewIds", "DrawableIds", "StringResources", "StyleRes", "IntResourceIds", "XmlResourceIds",
           "DrawableResourceIds", "LayoutResourceIds", "LayoutIds", "ColorRes", "DimenRes", "AnimationRes",
           "ArrayRes", "AppResources", "../../net/fenmetec/views/ResourceIds"]
TYPES = {0x02: "anim", 0x03: "array", 0x05: "bool", 0x06: "color", 0x07: "dimen", 0x0d: "layout", 0x08: "drawable", 0x0a: "id", 0x0b: "integer", 0x0f: "mipmap", 0x11: "raw", 0x12: "string",
         0x13: "style", 0x16: "xml"}
SRC = os.path.join(os.path.dirname(__file__), "..", "src", "main", "java", "app", "res")


def numbered():
    pinned = {}
    for cls in CLASSES:
        text = open(os.path.join(SRC, cls + ".java"), encoding="utf-8").read()
        for name, value in re.findall(r"\b([A-Za-z_][A-Za-z_0-9]*)\s*=\s*(\d{10})\b", text):
            value = int(value)
            kind = TYPES.get((value >> 16) & 0xff)
            if kind:
                pinned[(kind, name)] = value
    return pinned


def defined(res_dirs):
    found = set()
    item = re.compile(r"<(string-array|integer-array|string|style|integer|drawable|item|declare-styleable|plurals|array|color|dimen|bool|attr)\b([^>]*)>")
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split("-")[0]
            path = os.path.join(res, folder)
            for file in os.listdir(path):
                if kind != "values":
                    found.add((kind, file.split(".")[0]))
                    continue
                text = open(os.path.join(path, file), encoding="utf-8").read()
                for tag, attrs in item.findall(text):
                    m = re.search(r'\bname="([^"]+)"', attrs)
                    if not m:
                        continue
                    if tag == "item":
                        t = re.search(r'\btype="([^"]+)"', attrs)
                        tag = t.group(1) if t else None
                    if tag in ("string-array", "integer-array"):
                        tag = "array"
                    if tag:
                        found.add((tag, m.group(1).replace(".", "_")))
                for m in re.finditer(r'@\+id/([A-Za-z_0-9]+)', text):
                    found.add(("id", m.group(1)))
            if kind == "layout" or kind == "menu":
                for file in os.listdir(path):
                    text = open(os.path.join(path, file), encoding="utf-8").read()
                    for m in re.finditer(r'@\+id/([A-Za-z_0-9]+)', text):
                        found.add(("id", m.group(1)))
    return found


def main():
    out, res_dirs = sys.argv[1], sys.argv[2:]
    pinned = numbered()
    have = defined(res_dirs)
    styles = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            if folder.startswith("values"):
                for file in os.listdir(os.path.join(res, folder)):
                    text = open(os.path.join(res, folder, file), encoding="utf-8").read()
                    for name in re.findall(r'<style\s[^>]*name="([^"]+)"', text):
                        styles[name.replace(".", "_")] = name
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    ids = sorted(name for kind, name in pinned if kind == "id")
    with open(os.path.join(out, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for name in ids:
            f.write('  <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")
    with open(os.path.join(out, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for (kind, name), value in sorted(pinned.items(), key=lambda e: e[1]):
            if kind != "id" and (kind, name) not in have:
                continue
            real = styles.get(name, name) if kind == "style" else name
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, real, value))
        f.write("</resources>\n")


if __name__ == "__main__":
    main()
